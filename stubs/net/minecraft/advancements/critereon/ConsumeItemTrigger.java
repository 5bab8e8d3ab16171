// Stand-in for Minecraft 1.20.1's ConsumeItemTrigger: no advancement listens to it in the stand-in, so a trigger grants nothing.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ConsumeItemTrigger {
    public void m_23682_(ServerPlayer player, ItemStack stack) {
    }
}
