/*
 * Checks the magical objects by calling their item and block hooks directly on fresh levels and
 * players. It covers the dagger's modifiers, name and hit sound, the cloak's effect and render
 * cancel, polyjuice's five draughts, Skele-Gro and the cup as placed blocks, the time turner's
 * switch between day and night, and the spectrespecs' armor slot. Placement goes through
 * Game.useOnFloor, so every placed block is read back at Game.ABOVE. The level keeps sounds and
 * entity events in lists, which the tests read after each action.
 */
package de.bradero.harrypotter.harrypottermod;

import static de.bradero.harrypotter.harrypottermod.Harrypottermod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import de.bradero.harrypotter.harrypottermod.entity.QuaffleEntity;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class MagicalObjectsTest {
    static {
        ModLoader.load();
    }

    @Test
    void theDaggerStrikesFromTheMainHandAndSoundsOnAHit() {
        // Only the main hand gives modifiers, one per attribute, valued 3.0 and 100.0; the off
        // hand gives none.
        Multimap<Attribute, AttributeModifier> mainHand = BELLATRIX_DAGGER.get().m_7167_(EquipmentSlot.MAINHAND);
        assertEquals(3.0, Iterables.getOnlyElement(mainHand.get(Attributes.f_22281_)).m_22218_());
        assertEquals(100.0, Iterables.getOnlyElement(mainHand.get(Attributes.f_22283_)).m_22218_());
        assertTrue(BELLATRIX_DAGGER.get().m_7167_(EquipmentSlot.OFFHAND).isEmpty());

        // The default stack must already carry the styled name, the enchantment at level 4 and 126
        // under HideFlags, the same as the stack in the creative tab.
        ItemStack dagger = BELLATRIX_DAGGER.get().m_7968_();
        MutableComponent name = (MutableComponent) dagger.m_41720_().m_7626_(dagger);
        assertEquals("Bellatrix Dagger", name.getString());
        // The style is compared by identity with a ChatFormatting value.
        assertSame(ChatFormatting.AQUA, name.getStyle());
        assertEquals(4, dagger.getEnchantmentLevel(Enchantments.f_44977_));
        assertEquals(126, dagger.m_41783_().m_128451_("HideFlags"));

        ServerLevel level = new ServerLevel();
        ServerPlayer attacker = Game.player(level);
        // Any entity serves as the victim here. The hook must play exactly one sound, with the
        // mod's hit id.
        dagger.m_41720_().m_7579_(dagger, QUAFFLE.get().m_20615_(level), attacker);
        assertEquals(new ResourceLocation(MODID, "hit"), Iterables.getOnlyElement(level.sounds).m_11660_());
    }

    @Test
    void theCloakHidesOnlyFromTheChestSlot() {
        ServerLevel level = new ServerLevel();
        ServerPlayer wearer = Game.player(level);
        ItemStack cloak = new ItemStack(INVISIBILITY_CLOAK.get());
        wearer.m_8061_(EquipmentSlot.CHEST, cloak);
        // Both players wear a cloak in the chest slot. The wearer's tick passes slot 38 and false,
        // the carrier's passes slot 3 and true, and only the wearer's call must add the effect.
        cloak.m_41720_().m_6883_(cloak, level, wearer, 38, false);
        assertTrue(wearer.m_21023_(MobEffects.f_19609_));

        ServerPlayer carrier = Game.player(level);
        carrier.m_8061_(EquipmentSlot.CHEST, cloak.m_41777_());
        cloak.m_41720_().m_6883_(cloak, level, carrier, 3, true);
        assertFalse(carrier.m_21023_(MobEffects.f_19609_));

        QuaffleEntity ball = QUAFFLE.get().m_20615_(level);
        // Posting returns true when the event is cancelled: the ball is drawn normally until it
        // wears the cloak in its chest slot.
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(ball)));
        ball.m_8061_(EquipmentSlot.CHEST, cloak);
        assertTrue(MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(ball)));
    }

    @Test
    void polyjuiceMakesInvisibleAndLastsFiveDraughts() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = Game.player(level);
        // Starting to drink returns CONSUME and leaves the player using the item; each finish then
        // counts as one draught.
        assertEquals(InteractionResult.CONSUME, Game.use(player, POLYJUICE_POTION.get(), 1).getResult());
        assertTrue(player.m_6117_());
        ItemStack potion = Game.finish(player);
        // After the first draught the effect lasts 200 and the potion stack reads 1. The four
        // further finishes, five draughts in all, leave it empty.
        assertEquals(200, player.m_21124_(MobEffects.f_19609_).m_19557_());
        assertEquals(1, potion.m_41773_());
        for (int draught = 2; draught <= 5; draught++) {
            Game.finish(player);
        }
        assertTrue(potion.m_41619_());
        // Across all five draughts the level records exactly one entity event, 47.
        assertEquals(List.of((byte) 47), level.entityEvents);
    }

    @Test
    void skeleGroFacesAwayRegrowsAndDropsItself() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = Game.player(level);
        // The value 90 set on the player before placing makes the block face EAST.
        player.m_146922_(90);
        Game.useOnFloor(player, SKELE_GRO_ITEM.get());
        BlockState placed = level.m_8055_(Game.ABOVE);
        assertSame(Direction.EAST, placed.m_61143_(HorizontalDirectionalBlock.f_54117_));
        // The shape must be a single box spanning 0.25 to 0.75 across and 0.03125 to 0.69375
        // upward; 0.69375 is 11.1 sixteenths of a block.
        AABB box = Iterables.getOnlyElement(placed.m_60734_().m_5940_(placed, level, Game.ABOVE, null).m_83299_());
        assertArrayEquals(new double[] {0.25, 0.03125, 0.25, 0.75, 0.69375, 0.75},
                new double[] {box.minX(), box.minY(), box.minZ(), box.maxX(), box.maxY(), box.maxZ()}, 1e-9);

        // The same item also works as a food: eating one empties the stack and adds an effect
        // reading 1 that lasts 200.
        assertTrue(Game.eat(player, SKELE_GRO_ITEM.get()).m_41619_());
        assertEquals(1, player.m_21124_(MobEffects.f_19605_).m_19564_());
        assertEquals(200, player.m_21124_(MobEffects.f_19605_).m_19557_());

        // Breaking the placed block must drop exactly one entity, the Skele-Gro item itself.
        placed.m_60734_().onDestroyedByPlayer(placed, level, Game.ABOVE, player, true, level.m_6425_(Game.ABOVE));
        assertEquals(List.of(SKELE_GRO_ITEM.get()), Game.drops(level));
    }

    @Test
    void theCupTogglesItsLightAndDropsItself() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = Game.player(level);
        // A new cup faces NORTH with light 0. One use sets light 12, and a second use restores the
        // exact first state, as the identity check shows.
        Game.useOnFloor(player, TRIWIZARD_CUP_ITEM.get());
        BlockState cup = level.m_8055_(Game.ABOVE);
        assertSame(Direction.NORTH, cup.m_61143_(HorizontalDirectionalBlock.f_54117_));
        assertEquals(0, cup.m_60791_());
        cup.m_60734_().m_6227_(cup, level, Game.ABOVE, player, InteractionHand.MAIN_HAND, null);
        assertEquals(12, level.m_8055_(Game.ABOVE).m_60791_());
        cup.m_60734_().m_6227_(level.m_8055_(Game.ABOVE), level, Game.ABOVE, player, InteractionHand.MAIN_HAND, null);
        assertSame(cup, level.m_8055_(Game.ABOVE));

        // By now the stored state is the first one again, and the break must drop one cup item.
        cup.m_60734_().onDestroyedByPlayer(cup, level, Game.ABOVE, player, true, level.m_6425_(Game.ABOVE));
        assertEquals(List.of(TRIWIZARD_CUP_ITEM.get()), Game.drops(level));
    }

    @Test
    void theTimeTurnerTurnsNightToMorningAndDayToNight() {
        // A night time of 15000 becomes 1000, and a day time of 6000 becomes 18000.
        assertEquals(1000, turn(15000, InteractionHand.MAIN_HAND));
        assertEquals(18000, turn(6000, InteractionHand.MAIN_HAND));
    }

    @Test
    void theTimeTurnerKnowsTheEdgesOfTheNightAndOnlyTurnsFromTheMainHand() {
        // 12999 counts as day and 13000 as night; 22999 is still night and 23000 day again.
        // Turning -1000 and 37000 gives the same results as 23000 and 13000, which lie one 24000
        // span away.
        assertEquals(List.of(18000L, 1000L, 1000L, 18000L, 18000L, 1000L),
                List.of(turn(12999, InteractionHand.MAIN_HAND), turn(13000, InteractionHand.MAIN_HAND), turn(22999, InteractionHand.MAIN_HAND),
                        turn(23000, InteractionHand.MAIN_HAND), turn(-1000, InteractionHand.MAIN_HAND), turn(37000, InteractionHand.MAIN_HAND)));
        // From the off hand the time stays at 15000, and the use returns the same off-hand stack.
        assertEquals(15000, turn(15000, InteractionHand.OFF_HAND));

        ServerPlayer player = Game.player(new ServerLevel());
        ItemStack offHand = new ItemStack(TIME_TURNER.get());
        player.m_21008_(InteractionHand.OFF_HAND, offHand);
        assertSame(offHand, TIME_TURNER.get().m_7203_(player.m_9236_(), player, InteractionHand.OFF_HAND).getObject());
    }

    /**
     * Sets the start time on a fresh level, uses a time turner held in the given hand and returns
     * the level's time afterwards.
     */
    private static long turn(long dayTime, InteractionHand hand) {
        ServerLevel level = new ServerLevel();
        level.m_8615_(dayTime);
        ServerPlayer player = Game.player(level);
        player.m_21008_(hand, new ItemStack(TIME_TURNER.get()));
        TIME_TURNER.get().m_7203_(level, player, hand);
        return level.m_46468_();
    }

    @Test
    void spectrespecsAreAHelmetWithNoModifiersOnTheHead() {
        // The spectrespecs belong in the head slot and give no modifiers there.
        ArmorItem specs = (ArmorItem) SPECTRESPECS.get();
        assertSame(EquipmentSlot.HEAD, specs.m_40402_());
        assertTrue(specs.m_7167_(EquipmentSlot.HEAD).isEmpty());
    }
}
