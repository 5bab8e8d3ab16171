/*
 * Checks the Ford Anglia car, the quaffle ball and the love potion in a ServerLevel. Entities are
 * placed by using their items on the floor, found with Game.entities, and driven through interact,
 * travel and hurt calls. Their renderers are then read back for model, texture and shadow.
 * Movement asserts trace travel from a known position, so speeds show up as exact position
 * changes.
 */
package de.bradero.harrypotter.harrypottermod;

import static de.bradero.harrypotter.harrypottermod.Harrypottermod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.Iterables;

import de.bradero.harrypotter.harrypottermod.PastilleLoveAndExplodingItem.LovePotionEntity;
import de.bradero.harrypotter.harrypottermod.entity.FordAngliaEntity;
import de.bradero.harrypotter.harrypottermod.entity.QuaffleEntity;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class EntitiesTest {
    static {
        ModLoader.load();
    }

    private static FordAngliaEntity boardedCar(ServerLevel level, ServerPlayer driver) {
        Game.useOnFloor(driver, FORD_ANGLIA_ITEM.get());
        // getOnlyElement fails the test if placing spawned no car or more than one.
        FordAngliaEntity car = Iterables.getOnlyElement(Game.entities(level, FordAngliaEntity.class));
        // Interacting with the parked car mounts the player, which returns SUCCESS.
        assertEquals(InteractionResult.SUCCESS, car.m_6071_(driver, InteractionHand.MAIN_HAND));
        return car;
    }

    @Test
    void theFordAngliaIsParkedBoardedDrivenFlownAndWrecked() {
        ServerLevel level = new ServerLevel();
        ServerPlayer driver = Game.player(level);
        driver.m_146922_(30);
        FordAngliaEntity car = boardedCar(level, driver);
        // A survival driver's car item is used up; the car stands at the block centre, 64 high,
        // with the driver's yaw of 30, 10 health and movement speed 0.35.
        assertTrue(driver.m_21205_().m_41619_());
        assertEquals(List.of(0.5, 64.0, 0.5, 30.0), List.of(car.m_20185_(), car.m_20186_(), car.m_20189_(), (double) car.m_146908_()));
        assertEquals(List.of(10.0F, 0.35), List.of(car.m_21223_(), car.m_21133_(Attributes.f_22279_)));
        assertSame(car, driver.m_20202_());

        driver.m_146922_(90);
        // Full forward input at yaw 90 moves the car by the speed attribute, 0.35, toward negative
        // x, and the car takes the rider's yaw.
        driver.f_20902_ = 1.0F;
        car.m_7023_(new Vec3(0, 0, 0));
        assertEquals(90.0F, car.m_146908_());
        assertEquals(0.5 - 0.35, car.m_20185_(), 1e-6);

        driver.f_20902_ = 0.0F;
        // The first flag raises the car by 0.3 × 0.35 = 0.105 per move, and the second lowers it
        // by the same amount.
        driver.m_6862_(true);
        assertEquals(0.3 * 0.35, step(car), 1e-6);
        driver.m_6862_(false);
        driver.m_20260_(true);
        assertEquals(-0.3 * 0.35, step(car), 1e-6);
        // Setting the car's ground flag makes the next move dismount the driver.
        car.m_6853_(true);
        step(car);
        assertNull(driver.m_20202_());

        // 20 damage is at least the car's 10 health, so the car is destroyed and drops its item
        // once.
        car.m_6469_(car.m_269291_().m_269425_(), 20.0F);
        assertEquals(List.of(FORD_ANGLIA_ITEM.get()), Game.drops(level));
    }

    /** One ridden move from standstill; how far the car rose. */
    private static double step(FordAngliaEntity car) {
        double before = car.m_20186_();
        // Velocity is zeroed first, so the height change comes from this single move.
        car.m_20334_(0, 0, 0);
        car.m_7023_(new Vec3(0, 0, 0));
        return car.m_20186_() - before;
    }

    @Test
    void theCarDampsSidewaysAndBackwardInputAndStaysInCreativeHands() {
        ServerLevel level = new ServerLevel();
        ServerPlayer driver = Game.creative(level);
        FordAngliaEntity car = boardedCar(level, driver);
        // A creative driver keeps the car item after placing it.
        assertTrue(driver.m_21205_().m_150930_(FORD_ANGLIA_ITEM.get()));
        // Strafe 1 with backward input at yaw 0 moves 0.5 × 0.35 toward +x and 0.25 × 0.35 toward
        // −z, so sideways input is halved and backward input quartered.
        driver.f_20900_ = 1.0F;
        driver.f_20902_ = -1.0F;
        car.m_7023_(new Vec3(0, 0, 0));
        assertEquals(0.5 + 0.5 * 0.35, car.m_20185_(), 1e-6);
        assertEquals(0.5 - 0.25 * 0.35, car.m_20189_(), 1e-6);
    }

    @Test
    void theQuaffleIsSpawnedAndPickedUpWhileThereIsRoom() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = Game.player(level);
        assertEquals(InteractionResult.CONSUME, Game.useOnFloor(player, QUAFFLE_ITEM.get()));
        assertTrue(player.m_21205_().m_41619_());
        QuaffleEntity ball = Iterables.getOnlyElement(Game.entities(level, QuaffleEntity.class));
        // The ball has 10 health and zero movement speed.
        assertEquals(List.of(10.0F, 0.0), List.of(ball.m_21223_(), ball.m_21133_(Attributes.f_22279_)));

        // With every slot full of 64-stacks, interacting returns CONSUME and the ball stays;
        // freeing slot 7 lets the pickup return SUCCESS, remove the ball and put the quaffle item
        // in that slot.
        Collections.fill(player.m_150109_().items, new ItemStack(Items.f_42401_, 64));
        assertEquals(InteractionResult.CONSUME, ball.m_6071_(player, InteractionHand.MAIN_HAND));
        assertFalse(ball.m_213877_());
        player.m_150109_().items.set(7, ItemStack.EMPTY);
        assertEquals(InteractionResult.SUCCESS, ball.m_6071_(player, InteractionHand.MAIN_HAND));
        assertTrue(ball.m_213877_() && player.m_150109_().items.get(7).m_150930_(QUAFFLE_ITEM.get()));
    }

    @Test
    void theCarTheBallAndTheLovePotionAreDrawnByTheirRenderers() {
        ServerLevel level = new ServerLevel();
        GeoModel.Drawn car = Iterables.getOnlyElement(Game.<GeoEntityRenderer<?>>render(FORD_ANGLIA.get().m_20615_(level)).drawn);
        assertEquals(List.of("geo/ford_anglia.geo.json", "textures/entity/ford_anglia.png"), List.of(car.model().m_135815_(), car.texture().m_135815_()));

        GeoEntityRenderer<?> ballRenderer = Game.render(QUAFFLE.get().m_20615_(level));
        GeoModel.Drawn ball = Iterables.getOnlyElement(ballRenderer.drawn);
        assertEquals(List.of("geo/quaffle.geo.json", "textures/entity/quaffle.png"), List.of(ball.model().m_135815_(), ball.texture().m_135815_()));
        // The ball's renderer sets a shadow radius of 0.3.
        assertEquals(0.3F, ballRenderer.getShadowRadius());

        // The love potion goes to a ThrownItemRenderer, which draws the LOVE_POTION item once.
        LovePotionEntity potion = new LovePotionEntity(level, Game.player(level));
        ThrownItemRenderer<?> potionRenderer = Game.render(potion);
        assertTrue(Iterables.getOnlyElement(potionRenderer.drawn).m_150930_(LOVE_POTION.get()));
    }
}
