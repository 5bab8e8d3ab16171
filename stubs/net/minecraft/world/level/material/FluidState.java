// Stand-in for Minecraft 1.20.1's FluidState: the fluid at a position.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    public boolean m_192917_(Fluid fluid) {
        return type == fluid;
    }

    public Fluid m_76152_() {
        return type;
    }

    public boolean m_76178_() {
        return type == Fluids.f_76191_;
    }

    public BlockState m_76188_() {
        return type.legacyBlock().m_49966_();
    }
}
