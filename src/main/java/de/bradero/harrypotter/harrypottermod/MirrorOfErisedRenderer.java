package de.bradero.harrypotter.harrypottermod;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * Renders MirrorOfErisedTile with GeoBlockRenderer and a new MirrorOfErisedModel. The provider
 * context is not used.
 */
public class MirrorOfErisedRenderer extends GeoBlockRenderer<MirrorOfErisedTile> {
    public MirrorOfErisedRenderer(BlockEntityRendererProvider.Context rendererProvider) {
        super(new MirrorOfErisedModel());
    }
}
