// Stand-in for Minecraft 1.20.1's Inventory: the 36 main slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    /** Tops up stacks of the same item, then fills empty slots; the stack keeps what did not fit. */
    public boolean m_36054_(ItemStack stack) {
        int before = stack.m_41613_();
        for (ItemStack slot : items) {
            if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_() && slot.m_41783_() == null && stack.m_41783_() == null) {
                int moved = Math.min(stack.m_41613_(), stack.m_41720_().m_41459_() - slot.m_41613_());
                if (moved > 0) {
                    slot.m_41764_(slot.m_41613_() + moved);
                    stack.m_41774_(moved);
                }
            }
        }
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            if (items.get(i).m_41619_()) {
                ItemStack placed = stack.m_41777_();
                placed.m_41764_(Math.min(stack.m_41613_(), stack.m_41720_().m_41459_()));
                items.set(i, placed);
                stack.m_41774_(placed.m_41613_());
            }
        }
        return stack.m_41613_() < before;
    }
}
