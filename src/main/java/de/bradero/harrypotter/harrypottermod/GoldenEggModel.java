/*
 * GeckoLib model whose geometry follows the golden egg's block state: OPENED true selects
 * goldenegg_opened and false selects goldenegg. The texture and animation locations are the same
 * for every egg.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GoldenEggModel extends GeoModel<GoldenEggTile> {
    @Override
    public ResourceLocation getModelResource(GoldenEggTile animatable) {
        // Reads OPENED without checking that the state has it, so it relies on GoldenEggBlock
        // declaring that property.
        if (animatable.m_58900_().m_61143_(GoldenEggBlock.OPENED)) {
            return new ResourceLocation("harrypottermod", "geo/goldenegg_opened.geo.json");
        }else {
            return new ResourceLocation("harrypottermod", "geo/goldenegg.geo.json");
        }
    }

    @Override
    public ResourceLocation getTextureResource(GoldenEggTile animatable) {
        return new ResourceLocation("harrypottermod", "textures/block/golden_egg.png");
    }

    @Override
    public ResourceLocation getAnimationResource(GoldenEggTile animatable) {
        return new ResourceLocation("harrypottermod", "animations/golden_egg.animation.json");
    }
}
