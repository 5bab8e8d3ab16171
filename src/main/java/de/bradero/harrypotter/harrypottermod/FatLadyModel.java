package de.bradero.harrypotter.harrypottermod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.model.GeoModel;

/**
 * Picks one of four geometry files from the variant flag and the OPEN state. The texture depends
 * only on the variant.
 */
public class FatLadyModel extends GeoModel<FatLadyTile> {
    @Override
    public ResourceLocation getModelResource(FatLadyTile animatable) {
        // We need to access the block state from the block entity
        BlockState state = animatable.m_58900_();

        // Check if it's Fat Lady 2
        if (animatable.isFatLady2()) {
            // Check if the state has the OPEN property and if it's OPEN
            if (state.m_61138_(FatLadyBlock.OPEN) && state.m_61143_(FatLadyBlock.OPEN)) {
                return new ResourceLocation("harrypottermod", "geo/fat_lady_opened_2.geo.json");
            } else {
                return new ResourceLocation("harrypottermod", "geo/fat_lady_2.geo.json");
            }
        }
        // Assume it's Fat Lady 1 if not Fat Lady 2
        else {
            // Check if the state has the OPEN property and if it's OPEN
            if (state.m_61138_(FatLadyBlock.OPEN) && state.m_61143_(FatLadyBlock.OPEN)) {
                return new ResourceLocation("harrypottermod", "geo/fat_lady_opened.geo.json");
            } else {
                return new ResourceLocation("harrypottermod", "geo/fat_lady.geo.json");
            }
        }
    }

    @Override
    public ResourceLocation getTextureResource(FatLadyTile animatable) {
        // The open and closed geometry of a variant share one texture.
        if (animatable.isFatLady2()) {
            return new ResourceLocation("harrypottermod", "textures/block/fat_lady_2.png");
        } else {
            return new ResourceLocation("harrypottermod", "textures/block/fat_lady.png");

        }
    }

    @Override
    public ResourceLocation getAnimationResource(FatLadyTile animatable) {
        // No animation file is given. FatLadyTile registers no controllers either.
        return null;
    }

}
