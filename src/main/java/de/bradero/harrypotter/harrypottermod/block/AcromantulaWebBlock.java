/*
 * A WebBlock variant that produces its drops by spawning item entities itself and gives its loot
 * table nothing. When a neighbor update finds fluid at this position or at the neighbor, the web
 * returns the state of Blocks.f_50016_ in place of its own. Unless the nearest player within 10
 * blocks reports m_7500_, it also spawns one Items.f_42401_ stack. Swords and shears get a fixed
 * breaking-speed formula. Breaking by a player yields the web itself when shears are held and
 * Items.f_42401_ otherwise.
 */
package de.bradero.harrypotter.harrypottermod.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WebBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;

public class AcromantulaWebBlock extends WebBlock {
    public AcromantulaWebBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Any fluid, either here or in the neighbor's state, makes this update return the state of
     * Blocks.f_50016_, which replaces the web at currentPos.
     */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos currentPos, BlockPos neighborPos) {
        // If neither this block nor the neighbor holds any fluid, behave like a normal web
        if (level.m_6425_(currentPos).m_76178_() && neighborState.m_60819_().m_76178_()) {
            return super.m_7417_(state, direction, neighborState, level, currentPos, neighborPos);
        }

        // The casts to Level below require the accessor passed to this update to be a Level
        // instance.
        if (!level.m_5776_()) {
            // Nearest player within distance of 10
            Player nearestPlayer = ((Level) level).m_45924_(currentPos.m_123341_(), currentPos.m_123342_(),
                    currentPos.m_123343_(), 10.0, false);
            // Check if the player in survival or creative mode
            boolean isCreative = nearestPlayer != null && nearestPlayer.m_7500_();

            // A null nearest player counts as not creative, so a web with no player within 10
            // blocks still drops its item.
            if (!isCreative) {
                // The drop is centred in the block by adding 0.5 per axis. For example, block (10,
                // 64, -3) spawns it at (10.5, 64.5, -2.5).
                double x = currentPos.m_123341_() + 0.5;
                double y = currentPos.m_123342_() + 0.5;
                double z = currentPos.m_123343_() + 0.5;
                ItemEntity itemEntity = new ItemEntity((Level) level, x, y, z, new ItemStack(Items.f_42401_));
                itemEntity.m_32060_();
                level.m_7967_(itemEntity);
            }
        }

        return Blocks.f_50016_.m_49966_();
    }

    /**
     * Whatever the block state, the reported fluid is always the state from Fluids.f_76191_.
     */
    @Override
    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    /**
     * With a SwordItem or ShearsItem from m_21205_, the speed is 5 divided by the state's m_60800_
     * value, then by 30. For example, a value of 4 gives 5 / 4 / 30 ≈ 0.0417. Any other held item
     * uses the inherited calculation.
     */
    public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        ItemStack heldItem = player.m_21205_();
        if (heldItem.m_41720_() instanceof SwordItem || heldItem.m_41720_() instanceof ShearsItem) {
            return 5.0F / state.m_60800_(level, pos) / 30.0F;
        } else {
            return super.m_5880_(state, player, level, pos);
        }
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // Drops happen only when m_5776_ is false and the player is not m_7500_. Shears return the
        // web block itself, while anything else, including an empty hand, returns Items.f_42401_,
        // centred the same way as the fluid drop.
        if (!level.m_5776_() && !player.m_7500_()) {
            ItemStack heldItem = player.m_21205_();
            ItemStack dropStack;
            if (heldItem.m_41720_() instanceof ShearsItem) {
                dropStack = new ItemStack(this);
            } else {
                dropStack = new ItemStack(Items.f_42401_);
            }
            double x = pos.m_123341_() + 0.5;
            double y = pos.m_123342_() + 0.5;
            double z = pos.m_123343_() + 0.5;
            ItemEntity itemEntity = new ItemEntity(level, x, y, z, dropStack);
            itemEntity.m_32060_();
            level.m_7967_(itemEntity);
        }
        return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
    }

    /**
     * An empty list means the loot path adds nothing, so this class creates drops only in
     * onDestroyedByPlayer and in the fluid branch of m_7417_.
     */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.emptyList();
    }
}
