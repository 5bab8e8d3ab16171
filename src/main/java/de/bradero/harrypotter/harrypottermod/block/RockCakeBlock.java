package de.bradero.harrypotter.harrypottermod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class RockCakeBlock extends Block {
    public RockCakeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // Event 2001 fires before the side and m_7500_ checks, so it runs for every player on both
        // sides. The server sends it to everyone but the breaker, whose client has played it.
        level.m_5898_(player, 2001, pos, Block.m_49956_(state));
        if (!level.f_46443_ && !player.m_7500_()) {
            // Each offset is 0.25 plus half the random float, so it stays in 0.25 to 0.75; 0.6
            // gives 0.55.
            double px = level.f_46441_.m_188501_() * 0.5F + 0.25;
            double py = level.f_46441_.m_188501_() * 0.5F + 0.25;
            double pz = level.f_46441_.m_188501_() * 0.5F + 0.25;
            ItemEntity itemEntity = new ItemEntity(level, pos.m_123341_() + px, pos.m_123342_() + py, pos.m_123343_() + pz, new ItemStack(this));
            itemEntity.m_32060_();
            level.m_7967_(itemEntity);
        }

        // Replaces the block with the fluid's m_76188_ state instead of calling super. Flag 11 is
        // used when f_46443_ is true, otherwise 3.
        return level.m_7731_(pos, fluid.m_76188_(), level.f_46443_ ? 11 : 3);
    }
}
