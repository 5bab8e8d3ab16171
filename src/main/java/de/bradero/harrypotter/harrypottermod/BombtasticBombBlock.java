package de.bradero.harrypotter.harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Weasleys' bomb that goes off when clicked. The block is gone on both sides; only the server sets
 * off the explosion.
 */
public class BombtasticBombBlock extends Block {

    public BombtasticBombBlock(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        level.m_7471_(pos, false);
        if (!level.f_46443_) {
            // Radius 4 at the block centre, as strong as TNT
            level.m_254849_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 4.0F, Level.ExplosionInteraction.TNT);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
