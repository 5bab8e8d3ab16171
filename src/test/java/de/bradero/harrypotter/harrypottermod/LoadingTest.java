/*
 * Checks what loading the mod leaves behind: the entry count of each register, the client
 * renderers, the overlay and the render layer, and the contents, order and titles of the four
 * creative tabs. The first test asserts that a second ModLoader.load call returns the same mod
 * object, so both tests can call it and share one instance.
 */
package de.bradero.harrypotter.harrypottermod;

import static de.bradero.harrypotter.harrypottermod.Harrypottermod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void loadingFillsEveryRegisterAndRegistersTheClientParts() {
        Object mod = ModLoader.load();
        assertInstanceOf(Harrypottermod.class, mod);
        assertSame(mod, ModLoader.load());
        // These are exact counts, so adding or removing a block, item, block entity type, entity
        // type or tab changes them.
        assertEquals(16, ForgeRegistries.BLOCKS.getValues().size());
        assertEquals(51, ForgeRegistries.ITEMS.getValues().size());
        assertEquals(8, ForgeRegistries.BLOCK_ENTITY_TYPES.getValues().size());
        // Copying the values into a list makes the order of the two effects part of the check.
        assertEquals(List.of(LOVE_EFFECT.get(), EXPLODING_EFFECT.get()), List.copyOf(ForgeRegistries.MOB_EFFECTS.getValues()));
        assertEquals(4, ForgeRegistries.ENTITY_TYPES.getValues().size());
        assertSame(EXPLODING_SOUND.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(MODID, "exploding")));
        // This register holds the creative tabs; the next test reads their titles from it.
        assertEquals(4, Registries.f_279569_.getValues().size());

        assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(ACROMANTULA_WEB_BLOCK.get()));
        assertInstanceOf(SpellOverlay.class, RegisterGuiOverlaysEvent.OVERLAYS.get(new ResourceLocation(MODID, "spell_overlay")));
        // Every registered block entity type and entity type must have a renderer; Game.render
        // looks its renderer up by this type.
        assertTrue(RegisterRenderers.BLOCK_ENTITY_RENDERERS.keySet().containsAll(ForgeRegistries.BLOCK_ENTITY_TYPES.getValues()));
        assertTrue(RegisterRenderers.ENTITY_RENDERERS.keySet().containsAll(ForgeRegistries.ENTITY_TYPES.getValues()));
    }

    @Test
    void creativeTabsListTheirItemsInOrderUnderTranslatedTitles() {
        ModLoader.load();
        // Titles come from each tab's translated display name, so they depend on the language
        // entries as well as on the registration order.
        List<String> titles = Registries.f_279569_.getValues().stream().map(tab -> tab.getDisplayName().getString()).toList();
        assertEquals(List.of("Magical Objects", "Honeydukes", "Weasleys' Wizard Wheezes", "Wands"), titles);

        // Item ids must match in the exact order the tab displays them.
        assertEquals(List.of("polyjuice_potion", "invisibilitycloak", "skele_gro", "dagger", "crystal_ball", "pstone", "triwizard_cup",
                "mirror_of_erised", "sorting_hat", "goblet_of_fire", "fat_lady", "fat_lady_2", "acromantulaweb", "spectrespecs", "remembrall",
                "fordanglia", "hand_of_glory", "time_turner", "stone_soldier", "hagrids_cake", "quaffle", "golden_egg_item"), ids(MAGICAL_OBJECTS_TAB.get()));
        // The tab must start with bean_1 through bean_11, built here from a range, followed by the
        // remaining foods.
        assertEquals(Stream.concat(IntStream.rangeClosed(1, 11).mapToObj(i -> "bean_" + i), Stream.of("choclate_frog", "butterbeer",
                "gilly_weed", "ginger_cookie", "nogtail", "nogtail_cooked", "tebo", "tebo_cooked", "plimpy", "plimpy_cooked",
                "bertie_botts_beans", "rock_cake")).toList(), ids(HONEYDUKES_TAB.get()));
        assertEquals(List.of("bombtastic_bomb", "throwable_bomb", "puking_pastille", "love_potion", "exploding_bonbons"), ids(WEASLEYS_TAB.get()));
        assertEquals(List.of("elder_wand"), ids(WANDS_TAB.get()));

        // Index 3 is the dagger in the list above. The stack shown in the tab must already carry
        // the enchantment at level 4 and 126 under HideFlags.
        ItemStack dagger = MAGICAL_OBJECTS_TAB.get().getDisplayItems().get(3);
        assertEquals(4, dagger.getEnchantmentLevel(Enchantments.f_44977_));
        assertEquals(126, dagger.m_41783_().m_128451_("HideFlags"));
    }

    /**
     * Turns each displayed stack into the bare id string from its item's registry key, for
     * comparison with ids such as dagger.
     */
    private static List<String> ids(CreativeModeTab tab) {
        return tab.getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList();
    }
}
