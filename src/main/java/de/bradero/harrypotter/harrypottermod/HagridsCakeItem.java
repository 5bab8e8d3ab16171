/*
 * Provides the cake item, which can both place HagridsCakeBlock and be eaten. The shared CAKE_FOOD
 * properties (2, 0.1F) are merged into the item properties passed in. Use shows the EAT animation
 * and lasts 32.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class HagridsCakeItem extends BlockItem {
    /**
     * This static value is built once and applied to every HagridsCakeItem instance by the
     * constructor.
     */
    public static final FoodProperties CAKE_FOOD = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(0.1F)
            .m_38767_();

    public HagridsCakeItem(Block pBlock, Item.Properties pProperties) {
        super(pBlock, pProperties.m_41489_(CAKE_FOOD));
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.EAT;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 32;
    }


    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // Use only starts if pPlayer.m_36391_(false) passes; otherwise the stack is returned
        // through m_19098_ without starting use.
        if (pPlayer.m_36391_(false)) {
            pPlayer.m_6672_(pHand);
            return InteractionResultHolder.m_19096_(itemstack);
        } else {
            return InteractionResultHolder.m_19098_(itemstack);
        }
    }
}
