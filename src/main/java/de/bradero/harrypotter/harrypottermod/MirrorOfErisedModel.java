package de.bradero.harrypotter.harrypottermod;

import software.bernie.geckolib.model.GeoModel;

/**
 * Unlike the cake model, this one names an animation file, but MirrorOfErisedTile registers no
 * controller to play it.
 */
public class MirrorOfErisedModel extends GeoModel<MirrorOfErisedTile> {

    @Override
    public net.minecraft.resources.ResourceLocation getModelResource(MirrorOfErisedTile pObject) {
        return new net.minecraft.resources.ResourceLocation("harrypottermod", "geo/mirror_of_erised.geo.json");
    }

    @Override
    public net.minecraft.resources.ResourceLocation getTextureResource(MirrorOfErisedTile pObject) {
        return new net.minecraft.resources.ResourceLocation("harrypottermod", "textures/block/mirror_of_erised.png");
    }

    @Override
    public net.minecraft.resources.ResourceLocation getAnimationResource(MirrorOfErisedTile pObject) {
        return new net.minecraft.resources.ResourceLocation("harrypottermod", "animations/mirror_of_erised.animation.json");
    }
}
