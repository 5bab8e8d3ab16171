/*
 * Gives GeckoLib the quaffle's geometry, texture and animation files in the harrypottermod assets,
 * the same three for every quaffle entity.
 */
package de.bradero.harrypotter.harrypottermod;

import de.bradero.harrypotter.harrypottermod.entity.QuaffleEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class QuaffleModel extends GeoModel<QuaffleEntity> {
    @Override
    public ResourceLocation getModelResource(QuaffleEntity object) {
        // Paths are relative to the namespace's assets folder; renaming a file without updating it
        // here breaks quaffle rendering.
        return new ResourceLocation("harrypottermod", "geo/quaffle.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(QuaffleEntity object) {
        return new ResourceLocation("harrypottermod", "textures/entity/quaffle.png");
    }

    @Override
    public ResourceLocation getAnimationResource(QuaffleEntity animatable) {
        return new ResourceLocation("harrypottermod", "animations/quaffle.animation.json");
    }
}
