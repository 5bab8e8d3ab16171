// Stand-in for Minecraft 1.20.1's Blocks: only the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50033_ = new WebBlock(BlockBehaviour.Properties.m_284310_().m_60978_(4.0F).m_60955_());
}
