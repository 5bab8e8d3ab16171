package de.bradero.harrypotter.harrypottermod;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Holds the two food items and their shared food definitions. No instance of this outer class is
 * ever created.
 */
public class ButterbeerAndChoclateFrogItem {
    // Define Food Properties for Butterbeer
    public static final FoodProperties BUTTERBEER_FOOD = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(0.2f) // Very low saturation (it's a drink)
            .m_38765_()// Drinkable even when not hungry
            .m_38767_();

    // Define Food Properties for Chocolate Frog
    public static final FoodProperties CHOCOLATE_FROG_FOOD = new FoodProperties.Builder()
            .m_38760_(4)
            .m_38758_(0.5f)
            .m_38765_()// Edible even when not hungry
            .m_38767_();


    // Butterbeer Item class
    public static class ButterbeerItem extends Item {


        public ButterbeerItem() {
            super(new Properties().m_41489_(BUTTERBEER_FOOD));
        }

        // This handles the actual drinking animation
        @Override
        public UseAnim m_6164_(ItemStack stack) {
            return UseAnim.DRINK;
        }

        // Duration for drinking
        @Override
        public int m_8105_(ItemStack stack) {
            // 24 ticks is 1.2 seconds at 20 ticks per second.
            return 24; // 24 ticks
        }

        // Handle what happens when the item finishes being used (drank)
        @Override
        public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
            // Apply effects to the player
            if (!level.m_5776_() && entity instanceof Player player) {
                // 900 ticks (45 seconds) at amplifier 0, using the same effect constant as the
                // beans' nausea branch. It is applied before super, on the server only.
                player.m_7292_(new MobEffectInstance(
                        MobEffects.f_19604_,
                        900,
                        0
                ));
            }

            // Let super.m_5922_ handle food consumption logic (decrements stack unless creative, etc.)
            ItemStack resultStack = super.m_5922_(stack, level, entity);

            // Unlike the effect block above, this runs on both sides.
            if (entity instanceof Player player) {
                // If creative mode, don't give the empty container back
                if (player.m_7500_()) {
                    // Creative players get the stack back with no empty container.
                    return resultStack;
                } else if (resultStack.m_41619_()) {
                    // If the resulting stack is empty (meaning the Butterbeer was the last one consumed)
                    return new ItemStack(Items.f_42446_);
                } else {
                    // If the player still has other Butterbeers in their stack, add an empty container to the inventory, or drop it if that fails
                    if (!player.m_150109_().m_36054_(new ItemStack(Items.f_42446_))) {
                        // If the inventory cannot take the container, it is dropped, so a
                        // container is handed out for every drink.
                        player.m_36176_(new ItemStack(Items.f_42446_), false);
                    }
                }
            }

            // Non-player entities get the result as is, with no container.
            return resultStack;
        }

    }

    // Chocolate Frog Item class
    public static class ChocolateFrogItem extends Item {
        public ChocolateFrogItem() {
            super(new Item.Properties().m_41489_(CHOCOLATE_FROG_FOOD));
        }

        // Set the animation duration (how long the player has to hold right-click)
        @Override
        public int m_8105_(ItemStack stack) {
            // 25 ticks is 1.25 seconds. The use animation is inherited because it is not
            // overridden here.
            return 25; // 25 ticks
        }
    }


}
