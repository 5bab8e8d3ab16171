/*
 * Draws sorting hat block entities through GeckoLib with a new SortingHatModel for each renderer
 * instance.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class SortingHatRenderer extends GeoBlockRenderer<SortingHatTile> {

    public SortingHatRenderer(BlockEntityRendererProvider.Context rendererProvider) {
        super(new SortingHatModel());
    }
}
