// Stand-in for Minecraft 1.20.1's SwordItem; its tier is not part of the stand-in.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Properties properties) {
        super(properties);
    }
}
