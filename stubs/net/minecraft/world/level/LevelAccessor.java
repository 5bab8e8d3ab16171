// Stand-in for Minecraft 1.20.1's LevelAccessor: what block updates may do to a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends BlockGetter {
    boolean m_5776_();

    boolean m_7967_(Entity entity);

    void m_186469_(BlockPos pos, Fluid fluid, int delay);
}
