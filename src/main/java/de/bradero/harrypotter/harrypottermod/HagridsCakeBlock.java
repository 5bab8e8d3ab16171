/*
 * Defines a cake block whose state holds a facing direction and a BITES count. The block is drawn
 * through HagridsCakeTile, because m_7514_ returns ENTITYBLOCK_ANIMATED. HagridsCakeModel reads
 * BITES from that state to decide which cake pieces to hide. When the block is broken, super runs
 * first and then one extra cake item is spawned at a random point inside the block space.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jetbrains.annotations.Nullable;

public class HagridsCakeBlock extends BaseEntityBlock {

    /**
     * FACING and BITES are only valid on this block's states because m_7926_ registers both of
     * them.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final IntegerProperty BITES = BlockStateProperties.f_61412_;

    protected HagridsCakeBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state is NORTH with 0 bites, so a freshly made state shows the whole cake.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(BITES, 0));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Facing is derived from pContext.m_8125_() turned by m_122424_, and placement always
        // resets BITES to 0.
        return this.m_49966_()
                .m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(BITES, 0);
    }

    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, @Nullable BlockEntity pBlockEntity, ItemStack pTool) {
        // The extra item is added after the inherited break handling, not in place of it.
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
        // No item is spawned when f_46443_ is true or when the player's m_7500_ check is true.
        if (!pLevel.f_46443_ && !pPlayer.m_7500_()) {
            // Each axis offset is 0.25 plus half of a random float. If m_188501_ returns 0.5, the
            // offset is 0.25 + 0.25 = 0.5, which is the block centre.
            double px = 0.25 + pLevel.f_46441_.m_188501_() * 0.5;
            double py = 0.25 + pLevel.f_46441_.m_188501_() * 0.5;
            double pz = 0.25 + pLevel.f_46441_.m_188501_() * 0.5;
            ItemEntity itemEntity = new ItemEntity(pLevel, pPos.m_123341_() + px, pPos.m_123342_() + py, pPos.m_123343_() + pz, new ItemStack(Harrypottermod.HAGRIDS_CAKE_ITEM.get()));
            itemEntity.m_32060_();
            pLevel.m_7967_(itemEntity);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, BITES);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // A new tile is created for every placed block so that GeckoLib has something to render.
        return new HagridsCakeTile(pPos, pState);
    }
}
