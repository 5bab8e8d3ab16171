// Stand-in for Minecraft 1.20.1's SimpleWaterloggedBlock: marks a block that may hold water; the mod calls none of its hooks.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
