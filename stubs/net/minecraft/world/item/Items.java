// Stand-in for Minecraft 1.20.1's Items: only the vanilla items the mod names.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42401_ = new Item(new Item.Properties());
    public static final Item f_42446_ = new Item(new Item.Properties());
}
