// Stand-in for Minecraft 1.20.1's Fluid: a fluid type with its default state and the block that stands for it.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Fluid {
    private final FluidState defaultState = new FluidState(this);

    public FluidState m_76145_() {
        return defaultState;
    }

    public int m_6718_(LevelAccessor level) {
        return 5;
    }

    /** The block placed where this fluid is left alone; no fluid leaves air. */
    Block legacyBlock() {
        return Blocks.f_50016_;
    }
}
