/*
 * Gives GeckoLib the sorting hat's geometry, block texture and animation files, the same three for
 * every sorting hat block entity.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SortingHatModel extends GeoModel<SortingHatTile> {

    @Override
    public ResourceLocation getModelResource(SortingHatTile animatable) {
        return new ResourceLocation("harrypottermod", "geo/sorting_hat.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SortingHatTile animatable) {
        // The texture lives under textures/block, matching its use as a block entity.
        return new ResourceLocation("harrypottermod", "textures/block/sorting_hat.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SortingHatTile animatable) {
        return new ResourceLocation("harrypottermod", "animations/sorting_hat.animation.json");
    }
}
