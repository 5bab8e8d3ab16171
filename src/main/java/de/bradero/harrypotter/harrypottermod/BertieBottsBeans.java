package de.bradero.harrypotter.harrypottermod;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Factories for the bean box block, its block item and the single bean item. Each call builds a
 * new instance, so each should be registered only once.
 */
public class BertieBottsBeans {

    /**
     * Corners (5, 0, 5) and (11, 11, 11) give a 6-wide, 11-tall box. It is centred on the
     * horizontal axes because 5 + 11 = 16. Every block built here shares this one instance.
     */
    private static final VoxelShape BOX_SHAPE = Block.m_49796_(5.0, 0, 5.0, 11.0, 11.0, 11.0);

    public static Block createBlock() {
        return new Block(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283765_)
                .m_60913_(0.0F, 0.0F)
                .m_60918_(SoundType.f_56742_)
                .m_60955_()) {

            @Override
            public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
                return BOX_SHAPE;
            }

            @Override
            public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
                // Drop 12 random individual beans when the block is broken (unless the player is in creative mode)
                if (!level.f_46443_ && !player.m_7500_()) {
                    Random random = new Random();
                    // Twelve independent draws with replacement, so the same bean can drop several
                    // times. Each dropped stack holds one bean.
                    for (int i = 0; i < 12; i++) {
                        // nextInt throws IllegalArgumentException for a bound of 0, so
                        // INDIVIDUAL_BEANS must be non-empty before any box is broken.
                        int randomIndex = random.nextInt(Harrypottermod.INDIVIDUAL_BEANS.size());
                        Item randomBean = Harrypottermod.INDIVIDUAL_BEANS.get(randomIndex).get();
                        Block.m_49840_(level, pos, new ItemStack(randomBean));
                    }
                }
                // Always runs, including on the client and in creative, so removal of the block
                // never depends on the drop branch.
                return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
            }
        };
    }

    public static Item createBlockItem(Block block) {
        return new BlockItem(block, new Item.Properties());
    }

    // Individual Bertie Botts Bean item
    public static Item createBeanItem() {
        // Every bean has the same food values. Its effect is rolled only when eating finishes.
        return new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                .m_38760_(8)
                .m_38758_(0.8f)
                .m_38765_()
                .m_38767_())) {

            @Override
            public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
                // Effects are rolled only on the server and only for players. Other entities still
                // get the food handling from super.
                if (!level.f_46443_ && entity instanceof Player player) {
                    // 50% chance for good or bad effect
                    Random random = new Random();
                    // Overall odds are 50% good, 25% poison and 25% nausea, because the bad branch
                    // flips a second coin.
                    boolean isGoodEffect = random.nextBoolean();

                    // Both good branches heal 2.0. The boost is added only when health is already
                    // at its maximum.
                    if (isGoodEffect) {
                        // Good effects
                        if (player.m_21223_() < player.m_21233_()) {
                            // Heal only
                            player.m_5634_(2.0f); // Heal 1 heart (2 health points)
                        } else {
                            // Already full health, apply Health Boost
                            player.m_7292_(new MobEffectInstance(
                                    MobEffects.f_19616_,
                                    2400, // Duration in ticks (2 minutes)
                                    0,    // Amplifier (level 1)
                                    false, // Ambient (false for non-ambient, like a potion)
                                    false, // Show particles (false for no particles)
                                    false  // Show icon (false for no icon)
                            ));
                            player.m_5634_(2.0f); // Heal 1 heart (2 health points)
                        }
                    } else {
                        // Bad effects, 5 seconds each
                        if (random.nextBoolean()) {
                            // Poison
                            player.m_7292_(new MobEffectInstance(
                                    MobEffects.f_19614_,
                                    100, // 5 seconds (100 ticks)
                                    0,   // Amplifier (level 1)
                                    false, // Ambient
                                    false, // Show particles
                                    false  // Show icon
                            ));
                        } else {
                            // Nausea
                            player.m_7292_(new MobEffectInstance(
                                    MobEffects.f_19604_, // Nausea is the CONFUSION effect in Minecraft code
                                    100, // 5 seconds (100 ticks)
                                    0,   // Amplifier (level 1)
                                    false, // Ambient
                                    false, // Show particles
                                    false  // Show icon
                            ));
                        }
                    }
                }
                // Finish standard food processing (decrements stack size unless in creative)
                return super.m_5922_(stack, level, entity);
            }
        };
    }

}
