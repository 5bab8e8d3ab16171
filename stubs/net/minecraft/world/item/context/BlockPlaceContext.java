// Stand-in for Minecraft 1.20.1's BlockPlaceContext: placing a block against the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.level, context.player, context.hand, context.itemStack, context.hitResult);
    }

    /** The block goes beside the clicked one, on the clicked face. */
    @Override
    public BlockPos m_8083_() {
        return super.m_8083_().m_121945_(m_43719_());
    }
}
