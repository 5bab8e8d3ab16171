// Stand-in for Minecraft 1.20.1's client entry point: loads the mod and prints what it registered and the creative tabs it fills.
package net.minecraft.client.main;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
    public static void main(String[] args) {
        ModLoader.load();
        for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
            System.out.println(registry.getRegistryName() + ": " + registry.getValues().size() + " entries");
        }
        for (CreativeModeTab tab : Registries.f_279569_.getValues()) {
            System.out.println();
            System.out.println(tab.getDisplayName().getString());
            for (ItemStack stack : tab.getDisplayItems()) {
                System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
            }
        }
    }
}
