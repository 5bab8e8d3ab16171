/*
 * Block entity shared by both Fat Lady variants. The constructor's isFatLady2 flag picks
 * FAT_LADY_2_TILE or FAT_LADY_TILE as its type. FatLadyModel reads the flag back through
 * isFatLady2() to choose geometry and texture, while the block state's OPEN property picks between
 * the opened and closed model.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FatLadyTile extends BlockEntity implements GeoBlockEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private final boolean isFatLady2;

    public FatLadyTile(BlockPos pos, BlockState state, boolean isFatLady2) {
        // Choose the BlockEntityType based on isFatLady2 flag
        super(isFatLady2 ? Harrypottermod.FAT_LADY_2_TILE.get() : Harrypottermod.FAT_LADY_TILE.get(), pos, state);
        this.isFatLady2 = isFatLady2;
    }

    public boolean isFatLady2() {
        return isFatLady2;
    }

    /**
     * No controllers are registered, which matches FatLadyModel returning no animation resource.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
