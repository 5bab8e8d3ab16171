/*
 * Renders HagridsCakeTile with GeoBlockRenderer and a new HagridsCakeModel. The provider context
 * is not used.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class HagridsCakeRenderer extends GeoBlockRenderer<HagridsCakeTile> {
    public HagridsCakeRenderer(BlockEntityRendererProvider.Context rendererProvider) {
        super(new HagridsCakeModel());
    }
}
