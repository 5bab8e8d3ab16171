/*
 * GeckoLib model for the goblet block entity. It returns the same fixed geometry, texture and
 * animation locations in the harrypottermod namespace for every instance, whatever the block
 * state, so all goblets look alike.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GobletOfFireModel extends GeoModel<GobletOfFireTile> {
    @Override
    public ResourceLocation getModelResource(GobletOfFireTile animatable) {
        return new ResourceLocation("harrypottermod", "geo/goblet_of_fire.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GobletOfFireTile animatable) {
        return new ResourceLocation("harrypottermod", "textures/block/goblet_of_fire.png");
    }

    @Override
    public ResourceLocation getAnimationResource(GobletOfFireTile animatable) {
        return new ResourceLocation("harrypottermod", "animations/goblet_of_fire.animation.json");
    }
}
