/*
 * Handles a single-stack item that, when used with the main hand on the server, swaps the level's
 * time between a morning and an evening value. isNight and isDay classify the current tick within
 * a 24000-tick cycle. The other overrides fix the use length, the DRINK animation and a false
 * flag.
 */
package de.bradero.harrypotter.harrypottermod.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class TimeTurner extends Item {
    public TimeTurner() {
        super(new Item.Properties().m_41487_(1));
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Runs for either hand and on the client, before any hand or side check.
        player.m_6672_(hand);
        if (!level.m_5776_() && hand == InteractionHand.MAIN_HAND && level instanceof ServerLevel serverLevel) {
            // isNight and isDay together cover every value from 0 to 23999, so exactly one branch
            // runs: a time of 15000 becomes 1000, and 5000 or 23500 becomes 18000.
            if (isNight(serverLevel)) {
                serverLevel.m_8615_(1000);
            } else if (isDay(serverLevel)) {
                serverLevel.m_8615_(18000);
            }
        }
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    @NotNull
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Adds nothing to the parent behaviour; the time change already happened when use began.
        return super.m_5922_(stack, level, entity);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Returns the same 32 for every stack.
        return 32;
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return false;
    }

    @Override
    @NotNull
    public UseAnim m_6164_(ItemStack itemStack) {
        return UseAnim.DRINK;
    }

    private boolean isNight(ServerLevel level) {
        long dayTime = level.m_46468_() % 24000;
        // Java's % keeps the sign, so a negative time such as -1000 gives -1000; adding 24000 and
        // taking % again maps it to 23000, inside 0 to 23999.
        dayTime = (dayTime + 24000) % 24000;
        // Night is 13000 up to but not including 23000.
        return dayTime >= 13000 && dayTime < 23000;
    }

    private boolean isDay(ServerLevel level) {
        long dayTime = level.m_46468_() % 24000;
        dayTime = (dayTime + 24000) % 24000;
        // The complement of isNight, split into two ranges around the night window.
        return (dayTime >= 0 && dayTime < 13000) || (dayTime >= 23000 && dayTime < 24000);
    }
}
