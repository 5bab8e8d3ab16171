/*
 * Builds a small placeable bottle block and its block item. The block stores a horizontal facing
 * set opposite to where the placer looks. Its outline and collision come from one north-facing box
 * rotated clockwise in quarter turns. The item's use in air starts a 40-tick drink instead of
 * placing. Finishing the drink applies a 200-tick effect at amplifier 1 on the server and consumes
 * one unless the instant-build ability is set.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SkeleGroItem {

    public static Block createBlock() {
        return new HorizontalDirectionalBlock(BlockBehaviour.Properties.m_284310_()
                .m_155954_(0.0F)
                .m_60955_()) {

            private VoxelShape calculateShape(Direction facing) {
                // In pixels: 4 to 12 on x and z, 0.5 to 11.1 high.
                VoxelShape baseShape = Block.m_49796_(4.0, 0.5, 4.0, 12.0, 11.1, 12.0);

                // NORTH, and any non-horizontal value, keep the unrotated box.
                switch (facing) {
                    case EAST:
                        return rotateShape(Direction.NORTH, Direction.EAST, baseShape);
                    case SOUTH:
                        return rotateShape(Direction.NORTH, Direction.SOUTH, baseShape);
                    case WEST:
                        return rotateShape(Direction.NORTH, Direction.WEST, baseShape);
                    default:
                        return baseShape;
                }
            }

            // Rotates the shape clockwise in 90 degree steps from one horizontal facing to another
            private VoxelShape rotateShape(Direction from, Direction to, VoxelShape shape) {
                // A two-slot array lets the lambda below replace the accumulated shape, since
                // captured locals must be effectively final.
                VoxelShape[] buffer = new VoxelShape[] { shape, Shapes.m_83040_() };
                // Uses 2D values SOUTH 0, WEST 1, NORTH 2, EAST 3. NORTH to EAST is (3 - 2 + 4) %
                // 4 = 1 step, and NORTH to WEST is 3 steps. The +4 keeps the result non-negative.
                int steps = (to.m_122416_() - from.m_122416_() + 4) % 4;
                for (int i = 0; i < steps; i++) {
                    // Each box, in 0 to 1 units, maps to x from 1 - maxZ to 1 - minZ and z from
                    // minX to maxX, scaled back to pixels. The base box 4..12 on x and z gives x
                    // from 16 * (1 - 0.75) = 4 to 12, so it comes back unchanged.
                    buffer[0].m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> buffer[1] = Shapes.m_83110_(buffer[1],
                            Block.m_49796_(16 * (1 - maxZ), 16 * minY, 16 * minX, 16 * (1 - minZ), 16 * maxY, 16 * maxX)));
                    // The rotated result becomes the input of the next step, and an empty shape
                    // starts the next accumulation.
                    buffer[0] = buffer[1];
                    buffer[1] = Shapes.m_83040_();
                }
                return buffer[0];
            }

            @Override
            public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
                // The shape is recomputed from the stored facing on every call.
                return calculateShape(state.m_61143_(f_54117_));
            }

            @Override
            public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
                // Collision uses the same box as the outline.
                return m_5940_(state, world, pos, context);
            }

            @Override
            public BlockState m_5573_(BlockPlaceContext context) {
                // The facing is the reverse of the player's horizontal direction, so the front
                // points at the placer.
                return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
            }

            @Override
            protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
                // FACING must be declared here, or the placement and shape code cannot read or set
                // it on the state.
                builder.m_61104_(f_54117_);
            }

            @Override
            public RenderShape m_7514_(BlockState state) {
                return RenderShape.MODEL;
            }

            @Override
            public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
                // Only on the server and for non-creative players: one copy of the block is
                // dropped at its position before the default break runs.
                if (!world.f_46443_ && !player.m_7500_()) {
                    m_49840_(world, pos, new ItemStack(this));
                }
                return super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);
            }
        };
    }

    public static Item createBlockItem(Block block) {
        return new BlockItem(block, new Item.Properties()) {
            @Override
            public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
                ItemStack itemstack = player.m_21120_(hand);
                // Start holding the item; m_5922_ fires after 40 ticks.
                player.m_6672_(hand);
                return InteractionResultHolder.m_19096_(itemstack);
            }

            @Override
            public int m_8105_(ItemStack itemstack) {
                return 40;
            }

            @Override
            public UseAnim m_6164_(ItemStack itemstack) {
                return UseAnim.DRINK;
            }

            @Override
            public ItemStack m_5922_(ItemStack itemstack, Level level, LivingEntity entity) {
                if (!level.f_46443_) {
                    // 200 ticks at amplifier 1, the effect's second level.
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1));
                }
                if (entity instanceof Player p && !p.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }
                // Finishing is handed to the inherited behaviour after the stack has been shrunk.
                return super.m_5922_(itemstack, level, entity);
            }
        };
    }
}
