/*
 * The outer class only groups two nested types and has no members of its own. GillyWeedItem is a
 * food item whose eating always applies an effect lasting 900 ticks at amplifier 1.
 * CrystalBallBlock is a block with a centred 8x10x8 pixel shape that renders its JSON model. When
 * a player breaks it and the level and player checks pass, it drops the crystal ball item.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HatGillyAndCrystalItem {

    // --- GILLY WEED ---
    public static class GillyWeedItem extends Item {
        public GillyWeedItem() {
            // The effect chance is 1.0F, so every time the item is eaten the 900-tick effect is
            // applied.
            super(new Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(2)
                    .m_38758_(0.2F)
                    // 45 Sekunden Wasseratmung (900 Ticks)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19608_, 900, 1), 1.0F)
                    .m_38765_()
                    .m_38767_()));
        }
    }

    // --- CRYSTAL BALL BLOCK ---
    public static class CrystalBallBlock extends Block {
        // Hitbox: 8 Pixel breit und tief, 10 Pixel hoch, mittig im Block
        protected static final VoxelShape SHAPE = Block.m_49796_(4, 0, 4, 12, 10, 12);

        public CrystalBallBlock() {
            super(BlockBehaviour.Properties.m_284310_().m_60966_().m_60955_());
        }

        @Override
        public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
            // The same box is returned for every state and context.
            return SHAPE;
        }

        @Override
        public RenderShape m_7514_(BlockState pState) {
            // MODEL bedeutet: Minecraft zeichnet dein JSON-Modell.
            return RenderShape.MODEL;
        }

        // Lässt beim Abbau (außer im Kreativmodus) die Kristallkugel fallen
        @Override
        public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
            // The drop here does not depend on willHarvest or the tool used. It only depends on
            // f_46443_ and the player's m_7500_ check.
            if (!level.f_46443_ && !player.m_7500_()) {
                // Das Item, das von der Kugel gedroppt wird
                Item crystalBallItem = Harrypottermod.CRYSTAL_BALL_ITEM.get();
                // The item is spawned before super runs, so it appears even though the block is
                // removed afterwards.
                Block.m_49840_(level, pos, new ItemStack(crystalBallItem));
            }
            // The super call still runs, so the block is removed as usual.
            return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
        }
    }
}
