/*
 * Golden egg block that draws through its GoldenEggTile and flips an OPENED property on each
 * player interaction, which GoldenEggModel reads to swap between closed and opened geometry.
 * Opening a closed egg plays one of two sounds, depending on the WATERLOGGED property or the fluid
 * at the egg. WATERLOGGED is set at placement from the fluid already there, keeps a fluid tick
 * scheduled on neighbour updates and drives the reported fluid state. The m_6240_ override also
 * spawns a GOLDEN_EGG_ITEM at the block's centre.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class GoldenEggBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {

    // Use the BOOLEAN property implementation
    public static final BooleanProperty OPENED = BooleanProperty.m_61465_("opened");
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    // Outline and collision shape
    protected static final VoxelShape SHAPE = Block.m_49796_(3, 0, 3, 13, 14, 13);

    /**
     * The default state is closed and not waterlogged, and m_5573_ replaces the waterlogged value
     * when the block is placed.
     */
    public GoldenEggBlock(Properties properties) {
        super(properties);
        // Closed and not waterlogged by default
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(OPENED, false)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // This is important for geckolib
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Binds the animated block entity
        return new GoldenEggTile(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState egg_state, Level level, BlockPos egg_pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Read the old value and flip it
        boolean wasOpened = egg_state.m_61143_(OPENED);
        // The flipped state is written before the sound check, so every interaction toggles
        // OPENED, while the sound decision below uses the old state.
        BlockState newState = egg_state.m_61124_(OPENED, !wasOpened);
        // Toggle on every click
        level.m_7731_(egg_pos, newState, 3);

        // Sound plays only on a closed-to-open flip and only when m_5776_() is false, so closing
        // is silent. For example, a closed egg with WATERLOGGED true plays SONG_SOUND, and a dry
        // closed egg plays SCREAM_SOUND.
        if (!level.m_5776_() && !wasOpened) {
            // Either the property or the fluid at the egg's own position being f_76193_ or
            // f_76192_ is enough to count as underwater.
            boolean isUnderwater = egg_state.m_61143_(WATERLOGGED)
                    || level.m_6425_(egg_pos).m_192917_(Fluids.f_76193_)
                    || level.m_6425_(egg_pos).m_192917_(Fluids.f_76192_);

            if (isUnderwater) {
                level.m_5594_(null, egg_pos, Harrypottermod.SONG_SOUND.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            } else {
                level.m_5594_(null, egg_pos, Harrypottermod.SCREAM_SOUND.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            }
        }
        // The result is built from level.m_5776_(), so it differs between the two sides, while the
        // state change above runs on both.
        return InteractionResult.m_19078_(level.m_5776_());
    }
    @Override
    public void m_6240_(Level level, Player player, BlockPos blockPos, BlockState blockState,
                              @Nullable BlockEntity blockEntity, ItemStack itemStack) {
        // The super call runs first, then the extra item is spawned at the block centre. For
        // example, pos (10, 64, -3) gives (10.5, 64.5, -2.5).
        super.m_6240_(level, player, blockPos, blockState, blockEntity, itemStack);
        if (!level.m_5776_()) {
            ItemStack dropItem = new ItemStack(Harrypottermod.GOLDEN_EGG_ITEM.get());
            ItemEntity itemEntity = new ItemEntity(level, blockPos.m_123341_() + 0.5, blockPos.m_123342_() + 0.5, blockPos.m_123343_() + 0.5, dropItem);
            level.m_7967_(itemEntity);
        }

    }
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Placing into f_76193_ or f_76192_ gives WATERLOGGED true and any other fluid false,
        // while OPENED keeps its default of false.
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        return this.m_49966_().m_61124_(WATERLOGGED,fluidstate.m_76152_() == Fluids.f_76193_ || fluidstate.m_76152_() == Fluids.f_76192_);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState,
                                  LevelAccessor level, BlockPos pos, BlockPos neighborPos) {

        // While waterlogged, each neighbour update schedules a tick for f_76193_, using that
        // fluid's own m_6718_ delay, before delegating to super.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged egg reports f_76193_.m_76068_(false), and any other egg reports super's
        // fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be declared here for the constructor's default state and every
        // m_61143_ read of OPENED and WATERLOGGED to work.
        builder.m_61104_(OPENED, WATERLOGGED);
    }


}
