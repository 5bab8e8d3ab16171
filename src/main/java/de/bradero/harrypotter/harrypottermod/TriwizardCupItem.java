/*
 * Builds the cup's block and its matching block item through static factories. createBlock returns
 * an anonymous HorizontalDirectionalBlock whose states pair the facing property f_54117_ with the
 * boolean LIT. Placement sets the facing from the place context with LIT off, and the handler
 * m_6227_ flips LIT. The state function passed to m_60953_ yields 12 while LIT is true and 0
 * otherwise. The item arrives as a Supplier because createBlockItem needs the finished block
 * first, so the item is resolved only when a drop happens.
 */
package de.bradero.harrypotter.harrypottermod;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public class TriwizardCupItem {
    /**
     * The same instance is used for the default state, placement, toggling, the m_60953_ function
     * and the state definition, and every read or write of LIT relies on it being registered in
     * m_7926_.
     */
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    public static Block createBlock(Supplier<Item> itemSupplier) {
        return new HorizontalDirectionalBlock(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283757_)
                .m_155954_(0.0F).m_60955_().m_60953_(state -> state.m_61143_(LIT) ? 12 : 0)) {
            {
                // A cup in its default state faces NORTH and is unlit until placement or
                // interaction changes it.
                this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(LIT, false));
            }

            // The facing comes from the context's m_8125_ direction passed through m_122424_, and
            // LIT is reset to false on every placement, whatever state the item came from.
            public BlockState m_5573_(BlockPlaceContext context) {
                return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_()).m_61124_(LIT, false);
            }

            // Each call writes the negated LIT value with flag 3. For example, an unlit cup
            // becomes lit, its m_60953_ value goes from 0 to 12, and the next call turns it back
            // to 0.
            public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
                boolean currentState = state.m_61143_(LIT);
                BlockState newState = state.m_61124_(LIT, !currentState);
                level.m_7731_(pos, newState, 3);
                return InteractionResult.m_19078_(level.f_46443_);
            }

            // Both properties must be listed here, or the m_61124_ and m_61143_ calls above would
            // address a property the block's states do not have.
            protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
                builder.m_61104_(f_54117_, LIT);
            }

            // Override method to handle block destruction event
            @Override
            public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
                // One stack of the supplied item is dropped only when f_46443_ is false and the
                // player's m_7500_ is false. The supplier is called at this moment, not when the
                // block is built.
                if (!level.f_46443_ && !player.m_7500_()) {
                    Block.m_49840_(level, pos, new ItemStack(itemSupplier.get()));
                }
                return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
            }
        };
    }

    /**
     * Wraps a block made by createBlock with default item properties.
     */
    public static Item createBlockItem(Block block) {
        return new BlockItem(block, new Item.Properties());
    }
}
