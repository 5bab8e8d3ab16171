/*
 * Provides the block entity that lets GeckoLib render the mirror. It keeps its own animatable
 * cache and registers no controllers. Its type comes from Harrypottermod.MIRROR_OF_ERISED_TILE.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MirrorOfErisedTile extends BlockEntity implements GeoBlockEntity {

    /**
     * The cache is created per instance with this tile as the owner, and it is returned unchanged
     * by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public MirrorOfErisedTile(BlockPos pPos, BlockState pBlockState) {
        // Nutzt das zuvor registrierte TileEntity-Objekt in Harrypottermod
        super(Harrypottermod.MIRROR_OF_ERISED_TILE.get(), pPos, pBlockState);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Keine Controller notwendig, da nur das Modell gerendert wird
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // The same cache object is returned on every call.
        return cache;
    }
}
