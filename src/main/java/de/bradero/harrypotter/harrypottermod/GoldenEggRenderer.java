/*
 * Renderer that gives GeckoLib's GeoBlockRenderer a new GoldenEggModel, so each egg is drawn with
 * that model's state-based geometry choice.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class GoldenEggRenderer extends GeoBlockRenderer<GoldenEggTile> {
    public GoldenEggRenderer(BlockEntityRendererProvider.Context rendererProvider) {
        super(new GoldenEggModel());
    }
}
