/*
 * Block entity behind the sorting hat block and the GeckoLib animatable that SortingHatRenderer
 * draws. It registers no animation controllers and keeps one instance cache per block entity.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SortingHatTile extends BlockEntity implements GeoBlockEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public SortingHatTile(BlockPos pos, BlockState blockState) {
        // The type is fetched from the registry supplier, so this constructor needs
        // SORTING_HAT_TILE to be registered before any instance is built.
        super(Harrypottermod.SORTING_HAT_TILE.get(), pos, blockState);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    /**
     * GeckoLib reads per-instance animation state from this cache.
     */
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
