package de.bradero.harrypotter.harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Portrait that swings open and shut on each click. One class serves both variants; the flag picks
 * the block entity, and through it the model and texture.
 */
public class FatLadyBlock extends BaseEntityBlock {

    // FatLadyModel reads this to pick the opened geometry
    public static final BooleanProperty OPEN = BooleanProperty.m_61465_("open");

    private final boolean isFatLady2;

    public FatLadyBlock(Properties properties, boolean isFatLady2) {
        super(properties);
        this.isFatLady2 = isFatLady2;
        // Closed by default
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(OPEN, false));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // Drawn by FatLadyRenderer through GeckoLib
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // The tile must carry the same variant as this block, or it would take the other type.
        return new FatLadyTile(pos, state, isFatLady2);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Toggle on every click, as GoldenEggBlock does with OPENED
        level.m_7731_(pos, state.m_61124_(OPEN, !state.m_61143_(OPEN)), 3);
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers OPEN. Without it the default state set in the constructor fails.
        builder.m_61104_(OPEN);
    }
}
