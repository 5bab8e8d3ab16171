package de.bradero.harrypotter.harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Block entity that only lets GeckoLib draw the golden egg model. It keeps no data of its own, and
 * the cache below is its only state.
 */
public class GoldenEggTile extends BlockEntity implements GeoBlockEntity {
    /**
     * Each block entity gets its own cache, built from this, so GeckoLib tracks state per placed
     * egg.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public GoldenEggTile(BlockPos pos, BlockState state) {
        // Hier den Block-Entity-Typ angeben (muss in deiner Hauptklasse registriert sein!)
        super(Harrypottermod.GOLDEN_EGG_TILE.get(), pos, state);
    }

    // Controller registrieren (ohne Animation, da nur das Modell gerendert wird)
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Keine Animationen, daher leer
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
