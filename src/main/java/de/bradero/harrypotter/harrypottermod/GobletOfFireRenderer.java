/*
 * Renderer that gives GeckoLib's GeoBlockRenderer a new GobletOfFireModel, from which all resource
 * locations come.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class GobletOfFireRenderer extends GeoBlockRenderer<GobletOfFireTile> {

    public GobletOfFireRenderer(BlockEntityRendererProvider.Context rendererProvider) {
        super(new GobletOfFireModel());
    }

}
