/*
 * Checks the elder wand's casting, spell selection and overlay. Casting runs on a ServerLevel
 * through Game.use or ModSpells.cast. Selection works by setting key state on the client window
 * and posting client tick events on the Forge bus, so key and Minecraft singleton state carries
 * from one test to the next and is reset after each. The overlay is fetched from the registered
 * GUI overlays by id, and its blits are read back.
 */
package de.bradero.harrypotter.harrypottermod;

import static de.bradero.harrypotter.harrypottermod.Harrypottermod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;

import de.bradero.harrypotter.harrypottermod.entity.QuaffleEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ElderWandTest {
    static {
        ModLoader.load();
    }

    /**
     * Handle of the client window, which press uses to set key state.
     */
    private static final long WINDOW = Minecraft.m_91087_().m_91268_().m_85439_();

    @AfterEach
    void releaseKeysAndLeave() {
        press(90, false);
        press(88, false);
        tick(TickEvent.Phase.END);
        Minecraft.m_91087_().f_91074_ = null;
        Minecraft.m_91087_().serverPlayer = null;
        Minecraft.m_91087_().m_91268_().m_85378_(1.0);
    }

    private static QuaffleEntity ball(Level level, double z) {
        QuaffleEntity ball = QUAFFLE.get().m_20615_(level);
        ball.m_6034_(0, 1, z);
        level.m_7967_(ball);
        return ball;
    }

    @Test
    void theSpellKillsTheFirstOnTheLineAndTheWandCoolsDown() {
        ServerLevel level = new ServerLevel();
        ServerPlayer caster = Game.player(level);
        QuaffleEntity first = ball(level, 3);
        QuaffleEntity second = ball(level, 6);
        ItemStack wand = Game.use(caster, ELDER_WAND.get(), 1).getObject();
        assertEquals(1, wand.m_41773_());
        // The spell stops at the nearer ball at z = 3, so the one at z = 6 survives, and the
        // caster is not hit.
        assertFalse(first.m_6084_());
        assertTrue(second.m_6084_() && caster.m_6084_());
        assertTrue(caster.m_36335_().m_41519_(ELDER_WAND.get()));
    }

    @Test
    void aSpellPassesOverItsCasterAndNoneCastsNothing() {
        ServerLevel level = new ServerLevel();
        ServerPlayer caster = Game.player(level);
        // Pitch 90 aims the caster's look straight down; the caster must survive its own spell,
        // which still spawns 30 particles.
        caster.m_146926_(90);
        ModSpells.SPELL_7.cast(caster);
        assertTrue(caster.m_6084_());
        assertEquals(30, level.particles.size());

        ServerLevel quiet = new ServerLevel();
        ModSpells.NONE.cast(Game.player(quiet));
        assertTrue(quiet.particles.isEmpty());
    }

    @Test
    void spellNumbersOutsideTheEnumFallBackToNone() {
        // The lookup guards both ends, so a number below the range or past 24 gives NONE instead
        // of throwing.
        assertSame(ModSpells.NONE, ModSpells.getSpellByDamage(-1));
        assertSame(ModSpells.NONE, ModSpells.getSpellByDamage(25));
        assertSame(ModSpells.SPELL_24, ModSpells.getSpellByDamage(24));
    }

    @Test
    void zAndXStepTheSpellOncePerPressAndWrapAround() {
        LocalPlayer player = new LocalPlayer(new Level(true));
        Minecraft.m_91087_().f_91074_ = player;
        ItemStack wand = new ItemStack(ELDER_WAND.get());
        // The client and server wands both start at damage 23.
        wand.m_41721_(23);
        player.m_21008_(InteractionHand.MAIN_HAND, wand);
        ServerPlayer onServer = Game.player(new ServerLevel());
        Minecraft.m_91087_().serverPlayer = onServer;
        ItemStack serverWand = new ItemStack(ELDER_WAND.get());
        serverWand.m_41721_(23);
        onServer.m_21008_(InteractionHand.MAIN_HAND, serverWand);

        List<Integer> seen = new ArrayList<>();
        // Key 90 steps up: 23 becomes 24 on the first END tick, nothing changes while the key is
        // held or on a START tick, and a fresh press wraps 24 to 0; key 88 then steps 0 back down
        // to 24.
        press(90, true);
        tick(TickEvent.Phase.END);
        seen.add(wand.m_41773_());
        tick(TickEvent.Phase.END);
        seen.add(wand.m_41773_());
        press(90, false);
        tick(TickEvent.Phase.END);
        press(90, true);
        tick(TickEvent.Phase.START);
        seen.add(wand.m_41773_());
        tick(TickEvent.Phase.END);
        seen.add(wand.m_41773_());
        press(90, false);
        press(88, true);
        tick(TickEvent.Phase.END);
        seen.add(wand.m_41773_());
        assertEquals(List.of(24, 24, 24, 0, 24), seen);
        // The server-side wand follows the client one and also ends at 24.
        assertEquals(24, serverWand.m_41773_());

        press(88, false);
        // With another item in hand a fresh press changes nothing, so the wand stays at 24.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42401_));
        tick(TickEvent.Phase.END);
        press(90, true);
        tick(TickEvent.Phase.END);
        assertEquals(24, wand.m_41773_());
    }

    @Test
    void theOverlayDrawsTheSelectedSpellScaledForTheGuiScale() {
        LocalPlayer player = new LocalPlayer(new Level(true));
        ItemStack wand = new ItemStack(ELDER_WAND.get());
        player.m_21008_(InteractionHand.MAIN_HAND, wand);
        assertTrue(drawOverlay().isEmpty());

        Minecraft.m_91087_().f_91074_ = player;
        wand.m_41721_(3);
        // At GUI scale 2, spell 3's picture is drawn at (1, 1), 72 by 59, with scale 7.5; at scale
        // 0 the scale is 15 rather than growing without bound.
        Minecraft.m_91087_().m_91268_().m_85378_(2.0);
        assertEquals(List.of(new GuiGraphics.Blit(new ResourceLocation(MODID, "textures/screen/spells/3.png"), 1, 1, 72, 59, 7.5F)), drawOverlay());
        Minecraft.m_91087_().m_91268_().m_85378_(0.0);
        assertEquals(15.0F, drawOverlay().get(0).scale());

        // Damage 0 draws nothing, as do an empty hand and having no client player at the start.
        wand.m_41721_(0);
        assertTrue(drawOverlay().isEmpty());
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        assertTrue(drawOverlay().isEmpty());
    }

    private static List<GuiGraphics.Blit> drawOverlay() {
        GuiGraphics graphics = new GuiGraphics();
        // Fetched by id from the registered overlays and rendered into a fresh GuiGraphics at 320
        // by 240.
        RegisterGuiOverlaysEvent.OVERLAYS.get(new ResourceLocation(MODID, "spell_overlay")).render(new ForgeGui(), graphics, 0, 320, 240);
        return graphics.blits;
    }

    private static void press(int key, boolean down) {
        InputConstants.setKeyDown(WINDOW, key, down);
    }

    private static void tick(TickEvent.Phase phase) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
    }
}
