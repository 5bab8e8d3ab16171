/*
 * Defines a GeckoLib mob that turns into an item when a player interacts with it. m_6071_ tries to
 * put one new QUAFFLE_ITEM stack into the player's inventory and removes the entity through
 * m_146870_ only if m_36054_ accepts it. Its attributes come from PathfinderMob with f_22276_ at
 * 10.0 and f_22279_ at 0.0.
 */
package de.bradero.harrypotter.harrypottermod.entity;

import de.bradero.harrypotter.harrypottermod.Harrypottermod;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class QuaffleEntity extends PathfinderMob implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public QuaffleEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.0D);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // The transfer is tried only when f_46443_ is false. If m_36054_ returns false, the entity
        // stays and the call returns the m_19078_ result.
        if(!this.m_9236_().f_46443_) {
            // The stack is built fresh from the registered item on each attempt, so nothing from
            // the entity itself is copied into it.
            ItemStack quaffleStack = new ItemStack(Harrypottermod.QUAFFLE_ITEM.get());

            if(player.m_150109_().m_36054_(quaffleStack)) {
                this.m_146870_();

                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
