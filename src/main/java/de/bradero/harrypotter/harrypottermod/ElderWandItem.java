/*
 * Wand item that, on use, forces the stack's stored index into the range 1..24, looks up the
 * matching ModSpells entry and casts it on the player.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ElderWandItem extends Item {
    public ElderWandItem(Properties properties) {
        super(properties.m_41503_(24));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);

        // Any value outside 1..24, such as 0 on a fresh stack or 25, is reset to 1, so
        // getSpellByDamage only ever receives an index in the range that matches the 24 passed in
        // the constructor.
        if (stack.m_41773_() < 1 || stack.m_41773_() > 24) {
            stack.m_41721_(1);
        }

        int currentSpellIndex = stack.m_41773_();

        ModSpells spell = ModSpells.getSpellByDamage(currentSpellIndex);

        spell.cast(player);

        player.m_36335_().m_41524_(this, 10);

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public boolean m_142522_(ItemStack itemStack) {
        return false;
    }

}
