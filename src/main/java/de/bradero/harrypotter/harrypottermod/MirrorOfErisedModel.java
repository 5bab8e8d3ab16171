/*
 * Resolves the geometry, texture and animation files of the mirror from fixed paths under the
 * harrypottermod namespace. Every tile gets the same three resources.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MirrorOfErisedModel extends GeoModel<MirrorOfErisedTile> {

    @Override
    public ResourceLocation getModelResource(MirrorOfErisedTile pObject) {
        return new ResourceLocation("harrypottermod", "geo/mirror_of_erised.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MirrorOfErisedTile pObject) {
        return new ResourceLocation("harrypottermod", "textures/block/mirror_of_erised.png");
    }

    @Override
    public ResourceLocation getAnimationResource(MirrorOfErisedTile pObject) {
        return new ResourceLocation("harrypottermod", "animations/mirror_of_erised.animation.json");
    }
}
