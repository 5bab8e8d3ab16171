// Stand-in for Minecraft 1.20.1's FlowingFluid: a fluid with a source form and a block that holds it.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FlowingFluid extends Fluid {
    private final FlowingFluid source;
    private Block block;

    /** A source fluid is given null; its flowing form is given the source. */
    public FlowingFluid(FlowingFluid source) {
        this.source = source == null ? this : source;
    }

    public FluidState m_76068_(boolean falling) {
        return source.m_76145_();
    }

    @Override
    synchronized Block legacyBlock() {
        if (source != this) {
            return source.legacyBlock();
        }
        if (block == null) {
            block = new Block(BlockBehaviour.Properties.m_284310_()) {
                @Override
                public FluidState m_5888_(BlockState state) {
                    return source.m_76145_();
                }
            };
        }
        return block;
    }
}
