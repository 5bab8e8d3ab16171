/*
 * Checks the joke-shop items: the bursts that exploding bonbons cause over their effect's
 * duration, the love potion thrown at a target and the pull of its effect, and the bomb both as a
 * block and as a thrown item, on server and client levels. Targets are quaffles placed along z,
 * and thrown items are ticked by hand in flyUntilItHits until they are removed. Sounds,
 * explosions, particles and entity events are read from the level's lists after each action.
 */
package de.bradero.harrypotter.harrypottermod;

import static de.bradero.harrypotter.harrypottermod.Harrypottermod.*;
import static org.junit.jupiter.api.Assertions.*;

import de.bradero.harrypotter.harrypottermod.PastilleLoveAndExplodingItem.LovePotionEntity;
import de.bradero.harrypotter.harrypottermod.entity.QuaffleEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class WeasleysTest {
    static {
        ModLoader.load();
    }

    /**
     * Makes a quaffle at x 0, y 1 and the given z and adds it to the level, so throws and the love
     * effect can reach it.
     */
    private static QuaffleEntity target(Level level, double z) {
        QuaffleEntity target = QUAFFLE.get().m_20615_(level);
        target.m_6034_(0, 1, z);
        level.m_7967_(target);
        return target;
    }

    /**
     * Expects exactly one thrown entity of the type and ticks it up to 20 times until it is
     * removed, failing if it is still present. The removed entity is returned so its last position
     * can be read.
     */
    private static <T extends ThrowableItemProjectile> T flyUntilItHits(Level level, Class<T> type) {
        List<T> thrown = Game.entities(level, type);
        assertEquals(1, thrown.size());
        for (int tick = 0; tick < 20 && !thrown.get(0).m_213877_(); tick++) {
            thrown.get(0).m_8119_();
        }
        assertTrue(thrown.get(0).m_213877_());
        return thrown.get(0);
    }

    @Test
    void explodingBonbonsBurstAtTheirSixDurationsOnly() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = Game.player(level);
        Game.eat(player, EXPLODING_BONBONS.get());
        List<Integer> bursts = new ArrayList<>();
        // Ticks the player while the effect lasts and records the remaining duration before every
        // tick that adds a sound. Bursts must come every 40, from 250 down to 50, six in all.
        while (player.m_21023_(EXPLODING_EFFECT.get())) {
            int duration = player.m_21124_(EXPLODING_EFFECT.get()).m_19557_();
            int heard = level.sounds.size();
            player.m_8119_();
            if (level.sounds.size() > heard) {
                bursts.add(duration);
            }
        }
        assertEquals(List.of(250, 210, 170, 130, 90, 50), bursts);
        assertTrue(level.sounds.stream().allMatch(sound -> sound.m_11660_().equals(new ResourceLocation(MODID, "exploding"))));
        // After the six bursts the player's value reads 14.0.
        assertEquals(14.0F, player.m_21223_());
    }

    @Test
    void aBurstOnlyLiftsAndNeedsTheEffectInstance() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = Game.player(level);
        player.m_20334_(0.1, -0.5, 0.2);
        // Without an effect instance the hook does nothing, so no sound plays. With one, y motion
        // becomes 0.38 while x and z keep 0.1 and 0.2, and player.f_19864_ becomes true.
        EXPLODING_EFFECT.get().m_6742_(player, 0);
        assertTrue(level.sounds.isEmpty());

        player.m_7292_(new MobEffectInstance(EXPLODING_EFFECT.get(), 90, 0));
        EXPLODING_EFFECT.get().m_6742_(player, 0);
        Vec3 motion = player.m_20184_();
        assertEquals(List.of(0.1, 0.38, 0.2), List.of(motion.f_82479_, motion.f_82480_, motion.f_82481_));
        assertTrue(player.f_19864_);
    }

    @Test
    void aLovePotionHitsItsTargetWhichThenFollowsTheThrower() {
        ServerLevel level = new ServerLevel();
        ServerPlayer thrower = Game.player(level);
        QuaffleEntity target = target(level, 4);
        // Three potions are in hand, one is thrown, and two come back.
        assertEquals(2, Game.use(thrower, LOVE_POTION.get(), 3).getObject().m_41613_());

        flyUntilItHits(level, LovePotionEntity.class);
        assertTrue(target.m_21023_(LOVE_EFFECT.get()));
        // LOVE_TARGETS must link the target to its thrower, keyed by the same id read from each
        // entity.
        assertEquals(thrower.m_20148_(), PastilleLoveAndExplodingItem.LOVE_TARGETS.get(target.m_20148_()));
        // The hit records event 3 once.
        assertEquals(List.of((byte) 3), level.entityEvents);

        target.m_8119_();
        // One tick moves the target 0.25 along the line to the thrower. From (0,1,4) the distance
        // to the origin is √17, so the coordinate drops by 0.25 × 4 / √17, about 0.2425.
        assertEquals(4 - 0.25 * 4 / Math.sqrt(17), target.m_20189_(), 1e-9);

        // A player under the effect keeps its motion during the start phase of a tick. At the end
        // phase x and z are scaled by 0.15 and y is left unchanged, so 0.2 becomes 0.03.
        thrower.m_7292_(new MobEffectInstance(LOVE_EFFECT.get(), 300, 0));
        thrower.m_20334_(0.2, 0.1, -0.4);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, thrower));
        assertEquals(0.2, thrower.m_20184_().f_82479_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, thrower));
        assertEquals(List.of(0.2 * 0.15, 0.1, -0.4 * 0.15), List.of(thrower.m_20184_().f_82479_, thrower.m_20184_().f_82480_, thrower.m_20184_().f_82481_));
    }

    @Test
    void loveWithoutAThrowerFollowsTheNearestPlayerAndStopsCloseBy() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = Game.player(level);
        // Without a stored thrower, the far target at z 10 must get negative z motion and zero y.
        // The near one at z 1 has x and z zeroed and keeps its y of 0.2, and the player itself
        // does not move.
        QuaffleEntity far = target(level, 10);
        QuaffleEntity near = target(level, 1);
        near.m_20334_(0.5, 0.2, 0.5);
        LOVE_EFFECT.get().m_6742_(far, 0);
        LOVE_EFFECT.get().m_6742_(near, 0);
        assertTrue(far.m_20184_().f_82481_ < 0 && far.m_20184_().f_82480_ == 0);
        assertEquals(List.of(0.0, 0.2, 0.0), List.of(near.m_20184_().f_82479_, near.m_20184_().f_82480_, near.m_20184_().f_82481_));
        assertTrue(player.m_20184_().m_82553_() == 0);

        // On a client level the hook spawns three particles and leaves motion at zero.
        Level client = new Level(true);
        QuaffleEntity seen = target(client, 4);
        LOVE_EFFECT.get().m_6742_(seen, 0);
        assertEquals(3, client.particles.size());
        assertEquals(0, seen.m_20184_().m_82553_());
    }

    @Test
    void theBombBlockExplodesWhenClickedAndTheThrownBombWhereItHits() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = Game.player(level);
        Game.useOnFloor(player, BOMBTASTIC_BOMB_ITEM.get());
        BlockState bomb = level.m_8055_(Game.ABOVE);
        // On the server, using the placed bomb returns CONSUME and removes it. It records exactly
        // one explosion at the block's centre, 0.5, 64.5, 0.5, with radius 4.0 and TNT
        // interaction.
        assertEquals(InteractionResult.CONSUME, bomb.m_60734_().m_6227_(bomb, level, Game.ABOVE, player, InteractionHand.MAIN_HAND, null));
        assertSame(Blocks.f_50016_, level.m_8055_(Game.ABOVE).m_60734_());
        assertEquals(List.of(new Explosion(null, 0.5, 64.5, 0.5, 4.0F, Level.ExplosionInteraction.TNT)), level.explosions);

        ServerLevel field = new ServerLevel();
        ServerPlayer thrower = Game.player(field);
        target(field, 4);
        // Sixteen bombs leave fifteen after the throw. The thrown one explodes with radius 2.0 at
        // the z it was removed at, between 3 and 4.5, near the target at z 4.
        assertEquals(15, Game.use(thrower, THROWABLE_BOMB.get(), 16).getObject().m_41613_());
        ThrowableBombItem.ThrowableBombEntity thrown = flyUntilItHits(field, ThrowableBombItem.ThrowableBombEntity.class);
        Explosion explosion = field.explosions.get(0);
        assertEquals(List.of(2.0F, Level.ExplosionInteraction.TNT, thrown.m_20189_()), List.of(explosion.radius(), explosion.interaction(), explosion.z()));
        assertTrue(explosion.z() > 3 && explosion.z() < 4.5);
    }

    @Test
    void onTheClientTheBombBlockGoesWithoutAnExplosion() {
        // On a client level the use returns SUCCESS and still removes the block, but no explosion
        // is recorded.
        Level client = new Level(true);
        LocalPlayer player = new LocalPlayer(client);
        Game.useOnFloor(player, BOMBTASTIC_BOMB_ITEM.get());
        BlockState bomb = client.m_8055_(Game.ABOVE);
        assertEquals(InteractionResult.SUCCESS, bomb.m_60734_().m_6227_(bomb, client, Game.ABOVE, player, InteractionHand.MAIN_HAND, null));
        assertSame(Blocks.f_50016_, client.m_8055_(Game.ABOVE).m_60734_());
        assertTrue(client.explosions.isEmpty());
    }
}
