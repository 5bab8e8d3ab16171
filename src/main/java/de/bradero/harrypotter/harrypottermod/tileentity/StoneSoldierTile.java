/*
 * Gives a block entity a GeckoLib animation that plays a looping weapon motion only while its
 * level reports m_46470_ as true. The controller predicate reads the level on every evaluation,
 * and the per-instance cache keeps the animation state.
 */
package de.bradero.harrypotter.harrypottermod.tileentity;

import de.bradero.harrypotter.harrypottermod.Harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class StoneSoldierTile extends BlockEntity implements GeoBlockEntity {
    /**
     * Created once per tile and returned by getAnimatableInstanceCache, so the animation state
     * stays with this block entity.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private static final RawAnimation MOVE_WEAPON = RawAnimation.begin().thenPlay("animation.stonesoldier.moveWeapon");

    public StoneSoldierTile(BlockPos pos, BlockState state) {
        super(Harrypottermod.STONE_SOLDIER_TILE.get(), pos, state);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The 5 is the controller's transition length in ticks when it switches animations.
        controllers.add(new AnimationController<>(this, "controller", 5, event -> {
            Level level = event.getAnimatable().m_58904_();
            // The level is null before the tile is placed in a world, so that case stops instead
            // of throwing.
            if (level != null && level.m_46470_()) {
                return event.setAndContinue(MOVE_WEAPON);
            }
            return PlayState.STOP;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
