/*
 * Checks the sweet-shop items against a fresh level and player for each case: placing and breaking
 * a bean box, the random outcome of eating a bean, the bottle that butterbeer returns, plain food
 * nutrition and two effect foods. Players come from Game.player or Game.creative, and item use
 * goes through Game's helpers. Drops are read from the whole level, so each case that counts them
 * needs its own ServerLevel. The static block loads the mod before any test reads a registry
 * object, so the registers the tests read from are filled.
 */
package de.bradero.harrypotter.harrypottermod;

import static de.bradero.harrypotter.harrypottermod.Harrypottermod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class HoneydukesTest {
    static {
        ModLoader.load();
    }

    @Test
    void aBoxBrokenInSurvivalDropsTwelveBeansAndNoneInCreative() {
        // Any drop passes as long as it is one of the individual bean items; which bean drops, and
        // how often, is not checked.
        List<Item> beans = INDIVIDUAL_BEANS.stream().map(RegistryObject::get).toList();
        ServerLevel level = new ServerLevel();
        // breakBox returns every item entity in the level, so all twelve must come from this one
        // box.
        assertEquals(12, breakBox(level, Game.player(level)).size());
        assertTrue(beans.containsAll(Game.drops(level)));

        // In creative the break must drop nothing, yet the block above the floor must still turn
        // into Blocks.f_50016_.
        ServerLevel creativeLevel = new ServerLevel();
        assertEquals(List.of(), breakBox(creativeLevel, Game.creative(creativeLevel)));
        assertSame(Blocks.f_50016_, creativeLevel.m_8055_(Game.ABOVE).m_60734_());
    }

    /**
     * Places the box by right-clicking the floor's top face, so it lands at Game.ABOVE. It checks
     * that the placed block is the box block, breaks it as the given player and returns every drop
     * in the level.
     */
    private static List<Item> breakBox(ServerLevel level, ServerPlayer player) {
        Game.useOnFloor(player, BERTIE_BOTTS_BEANS_ITEM.get());
        Block box = level.m_8055_(Game.ABOVE).m_60734_();
        assertSame(BERTIE_BOTTS_BLOCK.get(), box);
        // The fluid state passed last is read at the same position before the break.
        box.onDestroyedByPlayer(level.m_8055_(Game.ABOVE), level, Game.ABOVE, player, true, level.m_6425_(Game.ABOVE));
        return Game.drops(level);
    }

    @Test
    void aBeanHealsOrAtFullHealthBoostsOrPoisonsOrSickens() {
        // Sixty draws at each starting value make it very likely that every random outcome shows
        // up. A label such as "bad poison" or "nothing" would make the set comparison fail.
        Set<String> hurt = new HashSet<>();
        Set<String> full = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            hurt.add(eatBean(10.0F));
            full.add(eatBean(20.0F));
        }
        assertEquals(Set.of("heal", "poison", "nausea"), hurt);
        assertEquals(Set.of("boost", "poison", "nausea"), full);
    }

    /**
     * Eats the bean at index 4 after setting the player's value to health. The three effects are
     * checked in order, and each outcome needs only its own effect present with the expected
     * duration. For poison and nausea the value read back must also be unchanged. With no effect
     * present, a gain of exactly 2.0 counts as heal, so 10.0 must become 12.0.
     */
    private static String eatBean(float health) {
        ServerPlayer player = Game.player(new ServerLevel());
        player.m_21153_(health);
        Game.eat(player, INDIVIDUAL_BEANS.get(4).get());
        if (player.m_21023_(MobEffects.f_19614_)) {
            return only(player, MobEffects.f_19614_, 100) && player.m_21223_() == health ? "poison" : "bad poison";
        }
        if (player.m_21023_(MobEffects.f_19604_)) {
            return only(player, MobEffects.f_19604_, 100) && player.m_21223_() == health ? "nausea" : "bad nausea";
        }
        if (player.m_21023_(MobEffects.f_19616_)) {
            // A boost is valid only when the bean was eaten at 20.0, the test's full value.
            return only(player, MobEffects.f_19616_, 2400) && health == 20.0F ? "boost" : "bad boost";
        }
        return player.m_21223_() == health + 2.0F ? "heal" : "nothing";
    }

    /**
     * Requires exactly one of the three bean effects and the expected duration on the given
     * effect. The caller has just found that effect on the player.
     */
    private static boolean only(ServerPlayer player, MobEffect effect, int duration) {
        int effects = 0;
        for (MobEffect each : List.of(MobEffects.f_19614_, MobEffects.f_19604_, MobEffects.f_19616_)) {
            effects += player.m_21023_(each) ? 1 : 0;
        }
        return effects == 1 && player.m_21124_(effect).m_19557_() == duration;
    }

    @Test
    void butterbeerSickensAndGivesTheBottleBackUnlessCreative() {
        // A single butterbeer must come back as the bottle item, with a nausea duration of 900.
        ServerPlayer last = Game.player(new ServerLevel());
        assertTrue(Game.eat(last, BUTTERBEER.get()).m_150930_(Items.f_42446_));
        assertEquals(900, last.m_21124_(MobEffects.f_19604_).m_19557_());

        // With two in hand, the held stack shrinks to 1 and the bottle goes into inventory slot 0.
        ServerPlayer more = Game.player(new ServerLevel());
        Game.use(more, BUTTERBEER.get(), 2);
        assertEquals(1, Game.finish(more).m_41613_());
        assertTrue(more.m_150109_().items.get(0).m_150930_(Items.f_42446_));

        ServerLevel level = new ServerLevel();
        ServerPlayer full = Game.player(level);
        // Every inventory slot holds a stack of 64, so there is no room and the bottle must end up
        // in the level as its only drop.
        Collections.fill(full.m_150109_().items, new ItemStack(Items.f_42401_, 64));
        Game.use(full, BUTTERBEER.get(), 2);
        Game.finish(full);
        assertEquals(List.of(Items.f_42446_), Game.drops(level));

        // In creative the stack stays at one butterbeer, slot 0 stays empty and nothing drops.
        ServerLevel creativeLevel = new ServerLevel();
        ServerPlayer creative = Game.creative(creativeLevel);
        ItemStack kept = Game.eat(creative, BUTTERBEER.get());
        assertTrue(kept.m_150930_(BUTTERBEER.get()) && kept.m_41613_() == 1);
        assertTrue(creative.m_150109_().items.get(0).m_41619_() && Game.drops(creativeLevel).isEmpty());
    }

    @Test
    void plainFoodsFeedByTheirNutrition() {
        // Each food gets its own player whose value is set to 0 first, so the value read back
        // equals that food's points alone: chocolate frog goes from 0 to 4. The message string
        // taken from the food tells apart which entry failed.
        Map<Item, Integer> nutrition = Map.of(CHOCOLATE_FROG.get(), 4, TEBO.get(), 1, PLIMPY.get(), 1, NOGTAIL.get(), 1,
                TEBO_COOKED.get(), 3, PLIMPY_COOKED.get(), 3, NOGTAIL_COOKED.get(), 3, GINGER_COOKIE.get(), 20, HAGRIDS_CAKE_ITEM.get(), 2);
        nutrition.forEach((food, points) -> {
            ServerPlayer player = Game.player(new ServerLevel());
            player.m_36324_().m_38705_(0);
            // Eating from a one-item stack must leave the returned stack empty.
            assertTrue(Game.eat(player, food).m_41619_());
            assertEquals(points, player.m_36324_().m_38702_(), food.m_5524_());
        });
    }

    @Test
    void gillyweedGivesWaterBreathingAndThePastilleNausea() {
        // One player eats both foods. The gillyweed effect must read 1, and the pastille's effect
        // must last 400.
        ServerPlayer player = Game.player(new ServerLevel());
        Game.eat(player, GILLYWEED.get());
        assertEquals(1, player.m_21124_(MobEffects.f_19608_).m_19564_());
        Game.eat(player, PUKING_PASTILLE.get());
        assertEquals(400, player.m_21124_(MobEffects.f_19604_).m_19557_());
    }
}
