package de.bradero.harrypotter.harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block with no state of its own. Its SortingHatTile exists only so SortingHatRenderer can draw the
 * model.
 */
public class SortingHatBlock extends BaseEntityBlock {

    public SortingHatBlock(Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // The block is drawn by its block entity renderer, not by a JSON block model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Every placed hat gets its own SortingHatTile.
        return new SortingHatTile(pos, state);
    }
}
