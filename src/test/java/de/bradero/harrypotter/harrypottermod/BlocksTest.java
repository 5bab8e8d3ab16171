/*
 * Exercises the mod's blocks in a ServerLevel built per test. An item is used on the floor to
 * place a block at Game.ABOVE, and clicks and breaks are driven through the block's own callbacks.
 * Results are read back as block state, recorded sounds, ticks, level events, drops, and the
 * geometry, texture, bones or animations a render reports. The helpers keep no state beyond the
 * level passed in, so each test or loop pass builds fresh levels to keep drops from mixing.
 */
package de.bradero.harrypotter.harrypottermod;

import static de.bradero.harrypotter.harrypottermod.Harrypottermod.*;
import static org.junit.jupiter.api.Assertions.*;

import de.bradero.harrypotter.harrypottermod.tileentity.StoneSoldierTile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.model.GeoModel;

class BlocksTest {
    static {
        // Runs mod loading once for the class, so the registry suppliers read with get() hold
        // their objects before any test runs.
        ModLoader.load();
    }

    /**
     * Calls the block's use callback directly with a null hit result, then reads the state again
     * from the level, because use stores a new state rather than changing the immutable one passed
     * in; callers assert on the returned state.
     */
    private static BlockState click(Level level, ServerPlayer player) {
        BlockState state = level.m_8055_(Game.ABOVE);
        state.m_60734_().m_6227_(state, level, Game.ABOVE, player, InteractionHand.MAIN_HAND, null);
        return level.m_8055_(Game.ABOVE);
    }

    /** As the game breaks a block: it is removed, then only a survival player's break drops its loot. */
    private static void breakAbove(Level level, ServerPlayer player) {
        BlockState state = level.m_8055_(Game.ABOVE);
        // Taken before the destroy call, since removal takes the block entity out of the level
        // while the drop step still needs it.
        BlockEntity blockEntity = level.m_7702_(Game.ABOVE);
        state.m_60734_().onDestroyedByPlayer(state, level, Game.ABOVE, player, true, level.m_6425_(Game.ABOVE));
        if (!player.m_7500_()) {
            state.m_60734_().m_6240_(level, player, Game.ABOVE, state, blockEntity, player.m_21205_());
        }
    }

    private static ResourceLocation path(String path) {
        return new ResourceLocation(MODID, path);
    }

    @Test
    void theGoldenEggScreamsWhenOpenedInAirDropsAnEggAndIsDrawnOpen() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = Game.player(level);
        Game.useOnFloor(player, GOLDEN_EGG_ITEM.get());
        BlockState opened = click(level, player);
        assertTrue(opened.m_61143_(GoldenEggBlock.OPENED));
        assertEquals(List.of(SCREAM_SOUND.get()), level.sounds);
        assertEquals(path("geo/goldenegg_opened.geo.json"), Game.render(level.m_7702_(Game.ABOVE)).model());
        // The second click closes the egg; the sound count staying at 1 shows that closing is
        // silent, and the model goes back to the plain geometry.
        assertFalse(click(level, player).m_61143_(GoldenEggBlock.OPENED));
        assertEquals(1, level.sounds.size());
        assertEquals(path("geo/goldenegg.geo.json"), Game.render(level.m_7702_(Game.ABOVE)).model());

        breakAbove(level, player);
        assertEquals(List.of(GOLDEN_EGG_ITEM.get()), Game.drops(level));
    }

    @Test
    void inWaterTheGoldenEggIsWaterloggedSingsAndKeepsTheWater() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = Game.player(level);
        // Water's block state is set first, so the egg placed into it is waterlogged and the fluid
        // stays; a click then plays the song instead of the scream.
        level.m_7731_(Game.ABOVE, Fluids.f_76193_.m_76145_().m_76188_(), 3);
        Game.useOnFloor(player, GOLDEN_EGG_ITEM.get());
        BlockState egg = level.m_8055_(Game.ABOVE);
        assertTrue(egg.m_61143_(GoldenEggBlock.WATERLOGGED));
        assertTrue(level.m_6425_(Game.ABOVE).m_192917_(Fluids.f_76193_));
        click(level, player);
        assertEquals(List.of(SONG_SOUND.get()), level.sounds);

        // A shape update on the waterlogged egg schedules one tick at its own position; the same
        // update on a dry copy adds none, so the list keeps one entry.
        egg.m_60734_().m_7417_(egg, Direction.UP, Blocks.f_50016_.m_49966_(), level, Game.ABOVE, Game.ABOVE.m_121945_(Direction.UP));
        assertEquals(List.of(Game.ABOVE), level.scheduledTicks);
        BlockState dry = egg.m_61124_(GoldenEggBlock.WATERLOGGED, false);
        dry.m_60734_().m_7417_(dry, Direction.UP, Blocks.f_50016_.m_49966_(), level, Game.ABOVE, Game.ABOVE.m_121945_(Direction.UP));
        assertEquals(1, level.scheduledTicks.size());
    }

    @Test
    void hagridsCakeIsPlacedDropsItselfIsEatenAndLosesOnePiecePerBite() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = Game.player(level);
        Game.useOnFloor(player, HAGRIDS_CAKE_ITEM.get());
        BlockState cake = level.m_8055_(Game.ABOVE);
        assertSame(Direction.NORTH, cake.m_61143_(HagridsCakeBlock.FACING));
        // With BITES at 2 the first two pieces are hidden and pieces 3 to 6 stay visible; setting
        // the stored zero-bite state back shows all six.
        level.m_7731_(Game.ABOVE, cake.m_61124_(HagridsCakeBlock.BITES, 2), 3);
        assertEquals(List.of("piece3", "piece4", "piece5", "piece6"), Game.render(level.m_7702_(Game.ABOVE)).visibleBones());
        level.m_7731_(Game.ABOVE, cake, 3);
        assertEquals(6, Game.render(level.m_7702_(Game.ABOVE)).visibleBones().size());

        breakAbove(level, player);
        assertEquals(List.of(HAGRIDS_CAKE_ITEM.get()), Game.drops(level));

        // With the food data set to 10 the cake can be eaten and use returns CONSUME; at 20 the
        // same use returns FAIL.
        player.m_36324_().m_38705_(10);
        assertEquals(InteractionResult.CONSUME, Game.use(player, HAGRIDS_CAKE_ITEM.get(), 1).getResult());
        player.m_36324_().m_38705_(20);
        assertEquals(InteractionResult.FAIL, Game.use(player, HAGRIDS_CAKE_ITEM.get(), 1).getResult());
    }

    @Test
    void theCrystalBallAndTheRockCakeDropThemselvesInSurvivalOnly() {
        // Each item gets its own levels, so drops from one pass never reach the next pass's
        // asserts.
        for (Item item : List.of(CRYSTAL_BALL_ITEM.get(), ROCK_CAKE_ITEM.get())) {
            ServerLevel level = new ServerLevel();
            Game.useOnFloor(Game.player(level), item);
            breakAbove(level, Game.player(level));
            assertEquals(List.of(item), Game.drops(level));

            ServerLevel creativeLevel = new ServerLevel();
            Game.useOnFloor(Game.player(creativeLevel), item);
            // A creative player breaks it, so the loot step is skipped, yet the block is still
            // replaced by air.
            breakAbove(creativeLevel, Game.creative(creativeLevel));
            assertEquals(List.of(), Game.drops(creativeLevel));
            assertSame(Blocks.f_50016_, creativeLevel.m_8055_(Game.ABOVE).m_60734_());
        }
    }

    @Test
    void theRockCakeSendsItsBreakEventAndLeavesTheFluid() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = Game.player(level);
        Game.useOnFloor(player, ROCK_CAKE_ITEM.get());
        BlockState rock = level.m_8055_(Game.ABOVE);
        // Water is passed as the fluid at the position; the block records level event 2001 and
        // leaves that water in place instead of air.
        rock.m_60734_().onDestroyedByPlayer(rock, level, Game.ABOVE, player, true, Fluids.f_76193_.m_76145_());
        assertEquals(List.of(2001), level.levelEvents);
        assertTrue(level.m_6425_(Game.ABOVE).m_192917_(Fluids.f_76193_));
    }

    @Test
    void waterWashesTheWebAwayAndBladesCutItFast() {
        // Water set beside the web removes it; with a survival player that yields one
        // Items.f_42401_, with a creative player nothing.
        assertEquals(List.of(Items.f_42401_), wash(false));
        assertEquals(List.of(), wash(true));

        ServerLevel level = new ServerLevel();
        ServerPlayer player = Game.player(level);
        Game.useOnFloor(player, ACROMANTULA_WEB_ITEM.get());
        BlockState web = level.m_8055_(Game.ABOVE);
        Block block = web.m_60734_();
        // An air neighbour leaves the web untouched, so the very same state instance comes back.
        assertSame(web, block.m_7417_(web, Direction.EAST, Blocks.f_50016_.m_49966_(), level, Game.ABOVE, Game.ABOVE.m_121945_(Direction.EAST)));
        float bare = block.m_5880_(web, player, level, Game.ABOVE);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new SwordItem(new Item.Properties())));
        // Holding a sword sets break progress per tick to 5 / 4 / 30, about 0.0417, and the bare
        // hand must be slower than that.
        assertEquals(5.0F / 4.0F / 30.0F, block.m_5880_(web, player, level, Game.ABOVE));
        assertTrue(bare < 5.0F / 4.0F / 30.0F);
        // Loot built from empty parameters yields no items.
        assertEquals(List.of(), block.m_49635_(web, new LootParams.Builder()));

        // The sword break drops Items.f_42401_; a new web cut with shears then drops the web item
        // itself, and both land in the drop list in that order.
        breakAbove(level, player);
        Game.useOnFloor(player, ACROMANTULA_WEB_ITEM.get());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new ShearsItem(new Item.Properties())));
        breakAbove(level, player);
        assertEquals(List.of(Items.f_42401_, ACROMANTULA_WEB_ITEM.get()), Game.drops(level));
    }

    private static List<Item> wash(boolean creative) {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = creative ? Game.creative(level) : Game.player(level);
        player.m_6034_(0, 64, 3);
        Game.useOnFloor(player, ACROMANTULA_WEB_ITEM.get());
        BlockState web = level.m_8055_(Game.ABOVE);
        BlockPos beside = Game.ABOVE.m_121945_(Direction.EAST);
        BlockState water = Fluids.f_76193_.m_76145_().m_76188_();
        level.m_7731_(beside, water, 3);
        assertSame(Blocks.f_50016_, web.m_60734_().m_7417_(web, Direction.EAST, water, level, Game.ABOVE, beside).m_60734_());
        return Game.drops(level);
    }

    @Test
    void theFatLadiesOpenOnAClickAndAreDrawnByVariant() {
        // Each list holds the closed model, the opened model, then the texture; the second variant
        // uses the _2 files throughout.
        assertEquals(List.of("geo/fat_lady.geo.json", "geo/fat_lady_opened.geo.json", "textures/block/fat_lady.png"), portrait(FAT_LADY_ITEM.get(), false));
        assertEquals(List.of("geo/fat_lady_2.geo.json", "geo/fat_lady_opened_2.geo.json", "textures/block/fat_lady_2.png"), portrait(FAT_LADY_2_ITEM.get(), true));
    }

    private static List<String> portrait(Item item, boolean isFatLady2) {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = Game.player(level);
        Game.useOnFloor(player, item);
        // The placed tile must carry the same variant flag as the item's block.
        FatLadyTile tile = (FatLadyTile) level.m_7702_(Game.ABOVE);
        assertEquals(isFatLady2, tile.isFatLady2());
        // Rendered once before and once after the click; the model reads OPEN from the current
        // state, so the two renders give the closed and the opened geometry.
        GeoModel.Drawn closed = Game.render(tile);
        assertTrue(click(level, player).m_61143_(FatLadyBlock.OPEN));
        GeoModel.Drawn open = Game.render(tile);
        assertFalse(click(level, player).m_61143_(FatLadyBlock.OPEN));
        return List.of(closed.model().m_135815_(), open.model().m_135815_(), open.texture().m_135815_());
    }

    @Test
    void theOtherMagicalBlocksAreDrawnByTheirRenderers() {
        assertEquals(List.of("geo/mirror_of_erised.geo.json", "textures/block/mirror_of_erised.png"), placeAndDraw(MIRROR_OF_ERISED_ITEM.get(), MirrorOfErisedTile.class));
        assertEquals(List.of("geo/sorting_hat.geo.json", "textures/block/sorting_hat.png"), placeAndDraw(SORTING_HAT_ITEM.get(), SortingHatTile.class));
        assertEquals(List.of("geo/goblet_of_fire.geo.json", "textures/block/goblet_of_fire.png"), placeAndDraw(GOBLET_OF_FIRE_ITEM.get(), GobletOfFireTile.class));
        assertEquals(List.of("geo/stone_soldier.geo.json", "textures/block/stone_soldier.png"), placeAndDraw(STONE_SOLDIER_ITEM.get(), StoneSoldierTile.class));

        ServerLevel level = new ServerLevel();
        Game.useOnFloor(Game.player(level), HAND_OF_GLORY_ITEM.get());
        // The Hand of Glory is a plain block, so it is placed but has no block entity.
        assertSame(HAND_OF_GLORY_BLOCK.get(), level.m_8055_(Game.ABOVE).m_60734_());
        assertNull(level.m_7702_(Game.ABOVE));
    }

    private static List<String> placeAndDraw(Item item, Class<? extends BlockEntity> tile) {
        ServerLevel level = new ServerLevel();
        Game.useOnFloor(Game.player(level), item);
        // The cast throws ClassCastException if the block made a tile of another type.
        GeoModel.Drawn drawn = Game.render(tile.cast(level.m_7702_(Game.ABOVE)));
        return List.of(drawn.model().m_135815_(), drawn.texture().m_135815_());
    }

    @Test
    void theStoneSoldierMovesItsWeaponOnlyInAThunderstorm() {
        ServerLevel level = new ServerLevel();
        Game.useOnFloor(Game.player(level), STONE_SOLDIER_ITEM.get());
        BlockEntity soldier = level.m_7702_(Game.ABOVE);
        // Without thunder the soldier plays no animation; once level.thundering is set, the next
        // render runs moveWeapon.
        assertEquals(List.of(), Game.render(soldier).animations());
        level.thundering = true;
        assertEquals(List.of("animation.stonesoldier.moveWeapon"), Game.render(soldier).animations());
    }
}
