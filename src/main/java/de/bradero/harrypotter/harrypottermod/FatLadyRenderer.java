package de.bradero.harrypotter.harrypottermod;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * Holds one model instance per renderer. The context argument is not used.
 */
public class FatLadyRenderer extends GeoBlockRenderer<FatLadyTile> {
    public FatLadyRenderer(BlockEntityRendererProvider.Context rendererProvider) {
        super(new FatLadyModel()); // Pass an instance of your model
    }

    @Override
    public ResourceLocation getTextureLocation(FatLadyTile animatable) {
        // The model decides the texture, so delegate to its getTextureResource.
        return model.getTextureResource(animatable);
    }


}
