/*
 * Acts as the block entity behind HagridsCakeBlock, so it carries no data of its own. It exists so
 * that GeckoLib has an animatable to render. It holds a per-instance cache and registers no
 * controllers; hiding the cake pieces is done by HagridsCakeModel.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HagridsCakeTile extends BlockEntity implements GeoBlockEntity {
    /**
     * Each tile gets its own cache, created with this tile as the owner.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public HagridsCakeTile(BlockPos pos, BlockState state) {
        // The block entity type is read from Harrypottermod.HAGRIDS_CAKE_TILE at construction
        // time.
        super(Harrypottermod.HAGRIDS_CAKE_TILE.get(), pos, state);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Nur Modell, keine JSON-Animationen
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
