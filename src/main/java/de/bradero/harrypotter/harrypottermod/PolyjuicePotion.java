/*
 * A drinkable potion that lasts several uses. Right click starts a 40-tick drink with the drink
 * animation and sounds. On finishing, it fires an advancement criterion for server players and
 * applies a hidden 200-tick effect on the server. It then damages the stack by one instead of
 * shrinking it.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class PolyjuicePotion extends Item {

    public PolyjuicePotion(Properties properties) {
        // Stack size is forced to 1 and durability to 5, so one bottle gives five drinks before it
        // breaks.
        super(properties.m_41487_(1).m_41499_(5));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (entity instanceof ServerPlayer serverPlayer) {
            CriteriaTriggers.f_10592_.m_23682_(serverPlayer, stack);
        }

        if (!level.f_46443_) {
            // Ambient, visible and icon flags are all false, so the effect shows no particles or
            // HUD icon.
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, 0, false, false, false));
        }

        if (entity instanceof Player player) {
            if (!player.m_150110_().f_35937_) {
                // The callback runs when the last point is used up, reporting the break for the
                // hand the player was using.
                stack.m_41622_(1, entity, p -> p.m_21190_(entity.m_7655_()));
            }
        }

        return stack;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 40;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public SoundEvent m_6023_() {
        return SoundEvents.f_11970_;
    }

    @Override
    public SoundEvent m_6061_() {
        return SoundEvents.f_11970_;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Starts holding the item immediately; m_5922_ runs once m_8105_'s 40 ticks pass.
        return ItemUtils.m_150959_(level, player, hand);
    }
}
