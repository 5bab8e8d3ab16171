// Stand-in for Minecraft 1.20.1's Registries: the game's key of the creative tab registry; here it is that registry itself, all DeferredRegister needs.
package net.minecraft.core.registries;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistry;

public class Registries {
    public static final ForgeRegistry<CreativeModeTab> f_279569_ = new ForgeRegistry<>("creative_mode_tab");
}
