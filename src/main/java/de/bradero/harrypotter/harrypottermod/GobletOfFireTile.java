/*
 * Animated block entity for the goblet, bound to the GOBLET_OF_FIRE_TILE type. It holds one
 * GeckoLib instance cache, created when the object is built and returned on every request.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GobletOfFireTile extends BlockEntity implements GeoBlockEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public GobletOfFireTile(BlockPos pos, BlockState state) {
        super(Harrypottermod.GOBLET_OF_FIRE_TILE.get(), pos, state);
    }

    /**
     * No controllers are added, so nothing in this class starts the animation that
     * GobletOfFireModel names.
     */
    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
