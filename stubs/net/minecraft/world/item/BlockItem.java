// Stand-in for Minecraft 1.20.1's BlockItem: places its block where it is used.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    /** Places the state that the block gives for this placement; the stack shrinks unless the player has instabuild. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext placeContext = new BlockPlaceContext(context);
        BlockState state = block.m_5573_(placeContext);
        if (state == null) {
            return InteractionResult.FAIL;
        }
        placeContext.m_43725_().m_7731_(placeContext.m_8083_(), state, 11);
        Player player = placeContext.m_43723_();
        if (player == null || !player.m_150110_().f_35937_) {
            placeContext.m_43722_().m_41774_(1);
        }
        return InteractionResult.m_19078_(placeContext.m_43725_().f_46443_);
    }

    @Override
    public String m_5524_() {
        return block.m_7705_();
    }
}
