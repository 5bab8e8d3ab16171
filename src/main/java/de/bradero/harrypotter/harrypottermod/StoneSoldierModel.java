/*
 * Gives GeckoLib the stone soldier's geometry, block texture and animation files, the same three
 * for every StoneSoldierTile.
 */
package de.bradero.harrypotter.harrypottermod;

import de.bradero.harrypotter.harrypottermod.tileentity.StoneSoldierTile;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class StoneSoldierModel extends GeoModel<StoneSoldierTile> {

    @Override
    public ResourceLocation getModelResource(StoneSoldierTile animatable) {
        return new ResourceLocation("harrypottermod", "geo/stone_soldier.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(StoneSoldierTile animatable) {
        // The texture lives under textures/block, like the sorting hat's.
        return new ResourceLocation("harrypottermod", "textures/block/stone_soldier.png");
    }

    @Override
    public ResourceLocation getAnimationResource(StoneSoldierTile animatable) {
        return new ResourceLocation("harrypottermod", "animations/stone_soldier.animation.json");
    }
}
