/*
 * Registers the mod's blocks, items, block entity types, effects, entity types, sounds and
 * creative tabs through deferred registers, then wires up the mod's events in the constructor. The
 * static RegistryObject fields only declare entries. The constructor attaches each register to the
 * mod bus, and the objects exist only once Forge fires its registry events, so get() belongs
 * inside suppliers and handlers, never in plain static initialisers. On the client, a per-tick
 * handler steps the elder wand's damage value with Z and X and sends it over a channel whose
 * server handler writes it back onto the wand. A render hook hides living entities that wear the
 * invisibility cloak.
 */
package de.bradero.harrypotter.harrypottermod;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.logging.LogUtils;

import de.bradero.harrypotter.harrypottermod.block.AcromantulaWebBlock;
import de.bradero.harrypotter.harrypottermod.block.RockCakeBlock;
import de.bradero.harrypotter.harrypottermod.block.stonesoldier.StoneSoldierBlock;
import de.bradero.harrypotter.harrypottermod.block.stonesoldier.StoneSoldierRenderer;
import de.bradero.harrypotter.harrypottermod.client.renderer.FordAngliaRenderer;
import de.bradero.harrypotter.harrypottermod.client.renderer.QuaffleRenderer;
import de.bradero.harrypotter.harrypottermod.entity.FordAngliaEntity;
import de.bradero.harrypotter.harrypottermod.entity.QuaffleEntity;
import de.bradero.harrypotter.harrypottermod.item.FordAngliaItem;
import de.bradero.harrypotter.harrypottermod.item.ModArmorMaterials;
import de.bradero.harrypotter.harrypottermod.item.QuaffleItem;
import de.bradero.harrypotter.harrypottermod.item.TimeTurner;
import de.bradero.harrypotter.harrypottermod.tileentity.StoneSoldierTile;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * Forge builds one instance of this class when it loads the mod with this id, so the constructor
 * is the single place where the registers and listeners get attached.
 */
@Mod(Harrypottermod.MODID)
public class Harrypottermod {

    /**
     * Serves as the namespace for every registry name, the network channel and the sound locations
     * below. Changing it changes every id the mod owns.
     */
    public static final String MODID = "harrypottermod";
    private static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /**
     * Creative tabs use a vanilla registry key rather than a ForgeRegistries entry. Like the
     * others, this register does nothing until the constructor attaches it to the mod bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, MODID);
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);
    /**
     * The elder wand's spell is stepped with keys on the client. This channel hands the new damage
     * value to the server, which owns the stack and casts from it.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, "main"), () -> "1", "1"::equals, "1"::equals);
    /**
     * Holds the X and Z key states from the previous client tick, so a held key steps the spell
     * once instead of every tick. These are instance fields, shared across ticks by the one
     * instance registered on the Forge bus.
     */
    private boolean xWasPressed = false;
    private boolean zWasPressed = false;




/**
 * Each sound event is built from a location in the mod namespace whose path is the same as its
 * registry name.
 */
public static final RegistryObject<SoundEvent> SCREAM_SOUND = SOUND_EVENTS.register("scream",
        () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "scream")));

    public static final RegistryObject<SoundEvent> SONG_SOUND = SOUND_EVENTS.register("song",
            () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "song")));

    public static final RegistryObject<SoundEvent> EXPLODING_SOUND = SOUND_EVENTS.register("exploding",
            () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "exploding")));

    /**
     * A block and its item can share a name such as mirror_of_erised because BLOCKS and ITEMS
     * target separate registries.
     */
    public static final RegistryObject<Block> MIRROR_OF_ERISED_BLOCK = BLOCKS.register("mirror_of_erised",
            () -> new MirrorOfErisedBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283757_).m_60978_(3.0F).m_60955_()));
    /**
     * The supplier calls MIRROR_OF_ERISED_BLOCK.get() only when the item is created. That works
     * because Forge registers blocks before items. Calling get() outside the supplier would fail
     * during class loading.
     */
    public static final RegistryObject<Item> MIRROR_OF_ERISED_ITEM = ITEMS.register("mirror_of_erised",
            () -> new BlockItem(MIRROR_OF_ERISED_BLOCK.get(), new Item.Properties()));
    /**
     * The builder ties the tile factory to the one block allowed to hold it. A tile placed under
     * any other block would not match this type.
     */
    public static final RegistryObject<BlockEntityType<MirrorOfErisedTile>> MIRROR_OF_ERISED_TILE =
            BLOCK_ENTITIES.register("mirror_of_erised_tile", () ->
                    BlockEntityType.Builder.m_155273_(MirrorOfErisedTile::new, MIRROR_OF_ERISED_BLOCK.get()).m_58966_(null));

    public static final RegistryObject<Block> ROCK_CAKE_BLOCK = BLOCKS.register("rock_cake",
            () -> new RockCakeBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60966_()));
    public static final RegistryObject<Item> ROCK_CAKE_ITEM = ITEMS.register("rock_cake",
            () -> new BlockItem(ROCK_CAKE_BLOCK.get(), new Item.Properties()));




    /**
     * The sorting hat uses its own SortingHatItem rather than a plain BlockItem, though it still
     * places SORTING_HAT_BLOCK.
     */
    public static final RegistryObject<Block> SORTING_HAT_BLOCK = BLOCKS.register("sorting_hat",
            () -> new SortingHatBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283748_).m_60978_(1.0F).m_60955_()));
    public static final RegistryObject<Item> SORTING_HAT_ITEM = ITEMS.register("sorting_hat",
            () -> new SortingHatItem(SORTING_HAT_BLOCK.get(), new Item.Properties().m_41487_(1)));
    public static final RegistryObject<BlockEntityType<SortingHatTile>> SORTING_HAT_TILE =
            BLOCK_ENTITIES.register("sorting_hat_tile", () ->
                    BlockEntityType.Builder.m_155273_(SortingHatTile::new, SORTING_HAT_BLOCK.get()).m_58966_(null));

    /**
     * Declared as an anonymous ArmorItem subclass so that two methods can be overridden without a
     * separate class.
     */
    public static final RegistryObject<Item> SPECTRESPECS = ITEMS.register("spectrespecs",
            () -> new ArmorItem(ModArmorMaterials.SPECTRESPECS, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1)) {
                @Override
                public ItemStack m_7968_() {
                    ItemStack stack = super.m_7968_();
                    stack.m_41784_().m_128405_("HideFlags", 255);
                    return stack;
                }

                @Override
                public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
                    if (slot == EquipmentSlot.HEAD) {
                        return ImmutableMultimap.of();
                    }
                    return super.m_7167_(slot);
                }
            });

    public static final RegistryObject<Block> GOBLET_OF_FIRE_BLOCK = BLOCKS.register("goblet_of_fire",
            () -> new GobletOfFireBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283869_).m_60978_(1.0F).m_60955_()));
    public static final RegistryObject<Item> GOBLET_OF_FIRE_ITEM = ITEMS.register("goblet_of_fire",
            () -> new BlockItem(GOBLET_OF_FIRE_BLOCK.get(), new Item.Properties().m_41487_(1)));
    public static final RegistryObject<BlockEntityType<GobletOfFireTile>> GOBLET_OF_FIRE_TILE =
            BLOCK_ENTITIES.register("goblet_of_fire_tile", () ->
                    BlockEntityType.Builder.m_155273_(GobletOfFireTile::new, GOBLET_OF_FIRE_BLOCK.get()).m_58966_(null));

    /**
     * The two Fat Lady blocks share FatLadyBlock and FatLadyTile and differ only by the boolean
     * passed in: false here, true for fat_lady_2.
     */
    public static final RegistryObject<Block> FAT_LADY_BLOCK = BLOCKS.register("fat_lady",
            () -> new FatLadyBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.5F).m_60955_(), false));
    public static final RegistryObject<Item> FAT_LADY_ITEM = ITEMS.register("fat_lady",
            () -> new BlockItem(FAT_LADY_BLOCK.get(), new Item.Properties()));
    /**
     * The tile factory passes the same false flag as its block. Each block and tile pair has to
     * carry matching flags, so a change to one must be mirrored in the other.
     */
    public static final RegistryObject<BlockEntityType<FatLadyTile>> FAT_LADY_TILE =
            BLOCK_ENTITIES.register("fat_lady_tile", () ->
                    BlockEntityType.Builder.m_155273_((pos, state) -> new FatLadyTile(pos, state, false), FAT_LADY_BLOCK.get()).m_58966_(null));

    public static final RegistryObject<Block> FAT_LADY_2_BLOCK = BLOCKS.register("fat_lady_2",
            () -> new FatLadyBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.5F).m_60955_(), true));
    public static final RegistryObject<Item> FAT_LADY_2_ITEM = ITEMS.register("fat_lady_2",
            () -> new BlockItem(FAT_LADY_2_BLOCK.get(), new Item.Properties()));
    /**
     * Mirrors FAT_LADY_TILE but builds its tiles with the flag set to true, matching
     * FAT_LADY_2_BLOCK.
     */
    public static final RegistryObject<BlockEntityType<FatLadyTile>> FAT_LADY_2_TILE =
            BLOCK_ENTITIES.register("fat_lady_2_tile", () ->
                    BlockEntityType.Builder.m_155273_((pos, state) -> new FatLadyTile(pos, state, true), FAT_LADY_2_BLOCK.get()).m_58966_(null));

    /**
     * Unlike most blocks here, Hagrid's cake is placed through its own HagridsCakeItem rather than
     * a plain BlockItem.
     */
    public static final RegistryObject<Block> HAGRIDS_CAKE_BLOCK = BLOCKS.register("hagrids_cake",
            () -> new HagridsCakeBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283765_).m_60966_().m_60955_()));
    public static final RegistryObject<Item> HAGRIDS_CAKE_ITEM = ITEMS.register("hagrids_cake",
            () -> new HagridsCakeItem(HAGRIDS_CAKE_BLOCK.get(), new Item.Properties().m_41487_(1)));
    public static final RegistryObject<BlockEntityType<HagridsCakeTile>> HAGRIDS_CAKE_TILE =
            BLOCK_ENTITIES.register("hagrids_cake_tile", () ->
                    BlockEntityType.Builder.m_155273_(HagridsCakeTile::new, HAGRIDS_CAKE_BLOCK.get()).m_58966_(null));

    /**
     * Items with no arguments are created through no-argument constructors, which set up their own
     * properties.
     */
    public static final RegistryObject<Item> INVISIBILITY_CLOAK = ITEMS.register("invisibilitycloak", InvisibilityCloakItem::new);
    public static final RegistryObject<Item> BELLATRIX_DAGGER = ITEMS.register("dagger", DaggerItem::new);
    public static final RegistryObject<Item> PSTONE = ITEMS.register("pstone", () -> new PStoneItem(new Item.Properties()));
    public static final RegistryObject<Item> POLYJUICE_POTION = ITEMS.register("polyjuice_potion", () -> new PolyjuicePotion(new Item.Properties()));

    /**
     * Both the block and its item come from static factories on SkeleGroItem. The item factory
     * receives the finished block, so the block must be registered first.
     */
    public static final RegistryObject<Block> SKELE_GRO_BLOCK = BLOCKS.register("skele_gro_block", SkeleGroItem::createBlock);
    public static final RegistryObject<Item> SKELE_GRO_ITEM = ITEMS.register("skele_gro",
            () -> SkeleGroItem.createBlockItem(SKELE_GRO_BLOCK.get()));

    /**
     * The crystal ball block class is nested inside HatGillyAndCrystalItem, which also holds the
     * gillyweed item registered further down.
     */
    public static final RegistryObject<Block> CRYSTAL_BALL_BLOCK = BLOCKS.register("crystal_ball", HatGillyAndCrystalItem.CrystalBallBlock::new);
    public static final RegistryObject<Item> CRYSTAL_BALL_ITEM = ITEMS.register("crystal_ball",
            () -> new BlockItem(CRYSTAL_BALL_BLOCK.get(), new Item.Properties()));

    /**
     * The web block copies the properties of an existing vanilla block instead of building its
     * own. Its render layer is set in clientSetup.
     */
    public static final RegistryObject<Block> ACROMANTULA_WEB_BLOCK = BLOCKS.register("acromantulaweb",
            () -> new AcromantulaWebBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50033_)));
    public static final RegistryObject<Item> ACROMANTULA_WEB_ITEM = ITEMS.register("acromantulaweb",
            () -> new BlockItem(ACROMANTULA_WEB_BLOCK.get(), new Item.Properties()));

    /**
     * The block needs its item, but the item is declared later. The block therefore gets a
     * Supplier that resolves TRIWIZARD_CUP_ITEM only when called. The qualified name is used
     * because a simple-name forward reference to a later static field is not allowed here.
     */
    public static final RegistryObject<Block> TRIWIZARD_CUP_BLOCK = BLOCKS.register("triwizard_cup_block",
            () -> TriwizardCupItem.createBlock(() -> Harrypottermod.TRIWIZARD_CUP_ITEM.get()));
    public static final RegistryObject<Item> TRIWIZARD_CUP_ITEM = ITEMS.register("triwizard_cup",
            () -> TriwizardCupItem.createBlockItem(TRIWIZARD_CUP_BLOCK.get()));

    /**
     * The car entity type is sized 2.2F by 1.5F. It needs attributes, which registerAttributes
     * supplies, and a renderer, which registerRenderers supplies.
     */
    public static final RegistryObject<EntityType<FordAngliaEntity>> FORD_ANGLIA = ENTITY_TYPES.register("ford_anglia",
            () -> EntityType.Builder.m_20704_(FordAngliaEntity::new, MobCategory.MISC).m_20699_(2.2F, 1.5F).m_20712_("ford_anglia"));
    public static final RegistryObject<Item> FORD_ANGLIA_ITEM = ITEMS.register("fordanglia",
            () -> new FordAngliaItem(new Item.Properties().m_41487_(1)));

    /**
     * The quaffle, like the car, is a living entity type, so it also needs an entry in
     * registerAttributes or it cannot be created.
     */
    public static final RegistryObject<EntityType<QuaffleEntity>> QUAFFLE = ENTITY_TYPES.register("quaffle",
            () -> EntityType.Builder.m_20704_(QuaffleEntity::new, MobCategory.MISC).m_20699_(0.6F, 0.6F).m_20712_("quaffle"));
    public static final RegistryObject<Item> QUAFFLE_ITEM = ITEMS.register("quaffle",
            () -> new QuaffleItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Block> HAND_OF_GLORY_BLOCK = BLOCKS.register("hand_of_glory",
            () -> new HandOfGloryBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283748_).m_60966_().m_60955_()));
    public static final RegistryObject<Item> HAND_OF_GLORY_ITEM = ITEMS.register("hand_of_glory",
            () -> new BlockItem(HAND_OF_GLORY_BLOCK.get(), new Item.Properties()));

    /**
     * The time turner is built by TimeTurner's no-argument constructor, so its properties are set
     * inside that class.
     */
    public static final RegistryObject<Item> TIME_TURNER = ITEMS.register("time_turner",
            TimeTurner::new);

    /**
     * The stone soldier block lives in its own package together with its renderer, which
     * registerRenderers binds to STONE_SOLDIER_TILE.
     */
    public static final RegistryObject<Block> STONE_SOLDIER_BLOCK = BLOCKS.register("stone_soldier",
            () -> new StoneSoldierBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60978_(3.5F).m_60955_()));
    public static final RegistryObject<Item> STONE_SOLDIER_ITEM = ITEMS.register("stone_soldier",
            () -> new BlockItem(STONE_SOLDIER_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockEntityType<StoneSoldierTile>> STONE_SOLDIER_TILE =
            BLOCK_ENTITIES.register("stone_soldier_tile", () ->
                    BlockEntityType.Builder.m_155273_(StoneSoldierTile::new, STONE_SOLDIER_BLOCK.get()).m_58966_(null));

    /**
     * The remembrall is a plain Item with no behaviour of its own in this class.
     */
    public static final RegistryObject<Item> REMEMBRALL = ITEMS.register("remembrall", () -> new Item(new Item.Properties()));

    /**
     * The three raw foods pass 1 and 0.1F to the food builder. Tebo and nogtail make one more
     * builder call than plimpy.
     */
    public static final RegistryObject<Item> TEBO = ITEMS.register("tebo",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(1).m_38758_(0.1F).m_38757_().m_38767_())));
    public static final RegistryObject<Item> PLIMPY = ITEMS.register("plimpy",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(1).m_38758_(0.1F).m_38767_())));
    public static final RegistryObject<Item> NOGTAIL = ITEMS.register("nogtail",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(1).m_38758_(0.1F).m_38757_().m_38767_())));

    /**
     * The cooked versions raise the builder values from 1 and 0.1F to 3 and 0.6F and keep the same
     * extra call pattern as their raw forms.
     */
    public static final RegistryObject<Item> TEBO_COOKED = ITEMS.register("tebo_cooked",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(3).m_38758_(0.6F).m_38757_().m_38767_())));
    public static final RegistryObject<Item> PLIMPY_COOKED = ITEMS.register("plimpy_cooked",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(3).m_38758_(0.6F).m_38767_())));
    public static final RegistryObject<Item> NOGTAIL_COOKED = ITEMS.register("nogtail_cooked",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(3).m_38758_(0.6F).m_38757_().m_38767_())));

    /**
     * The ginger cookie uses the largest values of any food here, 20 and 1.0F.
     */
    public static final RegistryObject<Item> GINGER_COOKIE = ITEMS.register("ginger_cookie",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(20).m_38758_(1.0F).m_38767_())));



    /**
     * The block, its item and its tile are all keyed golden_egg_item, with _tile added for the
     * tile. These strings are the stored ids, so renaming any of them changes the ids that saved
     * worlds refer to.
     */
    public static final RegistryObject<Block> GOLDEN_EGG_BLOCK = BLOCKS.register("golden_egg_item",
            () -> new GoldenEggBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283757_).m_60966_().m_60955_()));
    public static final RegistryObject<Item> GOLDEN_EGG_ITEM = ITEMS.register("golden_egg_item",
            () -> new BlockItem(GOLDEN_EGG_BLOCK.get(), new Item.Properties().m_41487_(1)));
    public static final RegistryObject<BlockEntityType<GoldenEggTile>> GOLDEN_EGG_TILE =
            BLOCK_ENTITIES.register("golden_egg_item_tile", () ->
                    BlockEntityType.Builder.m_155273_(GoldenEggTile::new, GOLDEN_EGG_BLOCK.get()).m_58966_(null));




    /**
     * Each creative tab is built from a translated title, an icon taken from one item's default
     * stack, and a display callback. The order of the output calls in that callback is the order
     * the items appear in the tab.
     */
    public static final RegistryObject<CreativeModeTab> MAGICAL_OBJECTS_TAB = CREATIVE_MODE_TABS.register("magical_objects_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creative_tab.harrypottermod.magical_objects"))
                    .m_257737_(() -> POLYJUICE_POTION.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(POLYJUICE_POTION.get());
                        output.m_246326_(INVISIBILITY_CLOAK.get());
                        output.m_246326_(SKELE_GRO_ITEM.get());
                        // The dagger is added as a stack taken from its default instance, while
                        // every other entry passes the item itself.
                        output.m_246342_(BELLATRIX_DAGGER.get().m_7968_());
                        output.m_246326_(CRYSTAL_BALL_ITEM.get());
                        output.m_246326_(PSTONE.get());
                        output.m_246326_(TRIWIZARD_CUP_ITEM.get());
                        output.m_246326_(MIRROR_OF_ERISED_ITEM.get());
                        output.m_246326_(SORTING_HAT_ITEM.get());
                        output.m_246326_(GOBLET_OF_FIRE_ITEM.get());
                        output.m_246326_(FAT_LADY_ITEM.get());
                        output.m_246326_(FAT_LADY_2_ITEM.get());
                        output.m_246326_(ACROMANTULA_WEB_ITEM.get());
                        output.m_246326_(SPECTRESPECS.get());
                        output.m_246326_(REMEMBRALL.get());
                        output.m_246326_(FORD_ANGLIA_ITEM.get());
                        output.m_246326_(HAND_OF_GLORY_ITEM.get());
                        output.m_246326_(TIME_TURNER.get());
                        output.m_246326_(STONE_SOLDIER_ITEM.get());
                        output.m_246326_(HAGRIDS_CAKE_ITEM.get());
                        output.m_246326_(QUAFFLE_ITEM.get());

                        // The golden egg comes last in this tab. The blank line above it does not
                        // start a new section.
                        output.m_246326_(GOLDEN_EGG_ITEM.get());
                    }).m_257652_());

    /**
     * Bertie Bott's beans follow the same pattern as Skele-Gro: a block built by a static factory,
     * then an item built from that block.
     */
    public static final RegistryObject<Block> BERTIE_BOTTS_BLOCK = BLOCKS.register("bertie_botts_block", BertieBottsBeans::createBlock);
    public static final RegistryObject<Item> BERTIE_BOTTS_BEANS_ITEM = ITEMS.register("bertie_botts_beans",
            () -> BertieBottsBeans.createBlockItem(BERTIE_BOTTS_BLOCK.get()));
    public static final RegistryObject<Item> BUTTERBEER = ITEMS.register("butterbeer", ButterbeerAndChoclateFrogItem.ButterbeerItem::new);
    /**
     * The registry name is kept exactly as written. It is the id stored in saved data, and its
     * item translation key comes from it.
     */
    public static final RegistryObject<Item> CHOCOLATE_FROG = ITEMS.register("choclate_frog", ButterbeerAndChoclateFrogItem.ChocolateFrogItem::new);
    public static final RegistryObject<Item> GILLYWEED = ITEMS.register("gilly_weed", HatGillyAndCrystalItem.GillyWeedItem::new);

    /**
     * Holds the eleven bean items in index order: bean_1 at index 0 and bean_11 at index 10.
     */
    public static final List<RegistryObject<Item>> INDIVIDUAL_BEANS = new ArrayList<>();
    static {
        // The bounds are inclusive, giving 11 registrations. The list is filled during class
        // initialisation, so it is complete before any tab callback reads it.
        for (int i = 1; i <= 11; i++) {
            // Every bean uses the same factory, so the beans differ only by their registry name.
            INDIVIDUAL_BEANS.add(ITEMS.register("bean_" + i, BertieBottsBeans::createBeanItem));
        }
    }

    public static final RegistryObject<CreativeModeTab> HONEYDUKES_TAB = CREATIVE_MODE_TABS.register("honeydukes_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creative_tab.harrypottermod.honeydukes"))
                    .m_257737_(() -> BERTIE_BOTTS_BEANS_ITEM.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // This reads every index, so bean_1 through bean_11 are listed first,
                        // ahead of the other sweets.
                        for (int i = 0; i < INDIVIDUAL_BEANS.size(); i++) {
                            // The inner get() resolves the RegistryObject. This is only valid
                            // because display callbacks run after item registration.
                            output.m_246326_(INDIVIDUAL_BEANS.get(i).get());

                        }
                        output.m_246326_(CHOCOLATE_FROG.get());
                        output.m_246326_(BUTTERBEER.get());
                        output.m_246326_(GILLYWEED.get());
                        output.m_246326_(GINGER_COOKIE.get());
                        output.m_246326_(NOGTAIL.get());
                        output.m_246326_(NOGTAIL_COOKED.get());
                        output.m_246326_(TEBO.get());
                        output.m_246326_(TEBO_COOKED.get());
                        output.m_246326_(PLIMPY.get());
                        output.m_246326_(PLIMPY_COOKED.get());
                        output.m_246326_(BERTIE_BOTTS_BEANS_ITEM.get());
                        output.m_246326_(ROCK_CAKE_ITEM.get());
                    }).m_257652_());





    /**
     * Unlike the other placed blocks here, the bomb sets no map color and only the two further
     * property calls.
     */
    public static final RegistryObject<Block> BOMBTASTIC_BOMB_BLOCK = BLOCKS.register("bombtastic_bomb_block",
            () -> new BombtasticBombBlock(BlockBehaviour.Properties.m_284310_()

                    .m_60966_()
                    .m_60955_()));
    public static final RegistryObject<Item> BOMBTASTIC_BOMB_ITEM = ITEMS.register("bombtastic_bomb",
            () -> new BlockItem(BOMBTASTIC_BOMB_BLOCK.get(), new Item.Properties()));
    /**
     * The throwable bomb is an item with its own projectile type, THROWABLE_BOMB_PROJECTILE,
     * registered below.
     */
    public static final RegistryObject<Item> THROWABLE_BOMB = ITEMS.register("throwable_bomb", ThrowableBombItem::new);
    public static final RegistryObject<Item> PUKING_PASTILLE = ITEMS.register("puking_pastille", PastilleLoveAndExplodingItem.PukingPastilleItem::new);
    public static final RegistryObject<Item> LOVE_POTION = ITEMS.register("love_potion", PastilleLoveAndExplodingItem.LovePotionItem::new);
    public static final RegistryObject<Item> EXPLODING_BONBONS = ITEMS.register("exploding_bonbons", PastilleLoveAndExplodingItem.ExplodingBonbonsItem::new);

    /**
     * Both effects are nested classes of PastilleLoveAndExplodingItem. They must be registered
     * here for the items that apply them to find them.
     */
    public static final RegistryObject<MobEffect> LOVE_EFFECT = EFFECTS.register("love_effect",
            PastilleLoveAndExplodingItem.LoveEffect::new);
    public static final RegistryObject<MobEffect> EXPLODING_EFFECT = EFFECTS.register("exploding_effect",
            PastilleLoveAndExplodingItem.ExplodingEffect::new);

    /**
     * The explicit type argument on the builder lets the constructor reference produce the exact
     * EntityType the field declares. Both projectile types share identical settings: a 0.25F by
     * 0.25F size, followed by the values 4 and 10.
     */
    public static final RegistryObject<EntityType<PastilleLoveAndExplodingItem.LovePotionEntity>> LOVE_POTION_PROJECTILE = ENTITY_TYPES.register("love_potion_projectile",
            () -> EntityType.Builder.<PastilleLoveAndExplodingItem.LovePotionEntity>m_20704_(PastilleLoveAndExplodingItem.LovePotionEntity::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F)
                    .m_20702_(4)
                    .m_20717_(10)
                    .m_20712_("love_potion_projectile"));
    public static final RegistryObject<EntityType<ThrowableBombItem.ThrowableBombEntity>> THROWABLE_BOMB_PROJECTILE = ENTITY_TYPES.register("throwable_bomb_projectile",
            () -> EntityType.Builder.<ThrowableBombItem.ThrowableBombEntity>m_20704_(ThrowableBombItem.ThrowableBombEntity::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F)
                    .m_20702_(4)
                    .m_20717_(10)
                    .m_20712_("throwable_bomb_projectile"));
    /**
     * The display order is bomb block, throwable bomb, then the three sweets from
     * PastilleLoveAndExplodingItem.
     */
    public static final RegistryObject<CreativeModeTab> WEASLEYS_TAB = CREATIVE_MODE_TABS.register("weasleys_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creative_tab.harrypottermod.weasleys_wizard_wheezes"))
                    .m_257737_(() -> BOMBTASTIC_BOMB_ITEM.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(BOMBTASTIC_BOMB_ITEM.get());
                        output.m_246326_(THROWABLE_BOMB.get());
                        output.m_246326_(PUKING_PASTILLE.get());
                        output.m_246326_(LOVE_POTION.get());
                        output.m_246326_(EXPLODING_BONBONS.get());

                    }).m_257652_());






    /**
     * The elder wand's selected spell is its stack's damage value. onClientTick steps that value
     * through 0 to 24, and selectSpell copies it onto the server's stack.
     */
    public static final RegistryObject<Item> ELDER_WAND = ITEMS.register("elder_wand",
            () -> new ElderWandItem(new Item.Properties().m_41487_(1)));

    /**
     * This tab holds only the elder wand, which also serves as its icon.
     */
    public static final RegistryObject<CreativeModeTab> WANDS_TAB = CREATIVE_MODE_TABS.register("wands_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creative_tab.harrypottermod.wands"))
                    .m_257737_(() -> ELDER_WAND.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(ELDER_WAND.get());
                    }).m_257652_());







    /**
     * Runs once on both physical sides. Everything before the client check has to be registered on
     * a dedicated server too.
     */
    public Harrypottermod() {
        // Every DeferredRegister must be attached to this bus. An unattached register silently
        // never creates its entries.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        EFFECTS.register(modEventBus);
        ENTITY_TYPES.register(modEventBus);
        SOUND_EVENTS.register(modEventBus);

        // Message id 0 carries one Integer, written and read as a four-byte int. It is registered
        // on both sides so the ids line up, and selectSpell handles it when it arrives.
        CHANNEL.registerMessage(0, Integer.class, (damage, buffer) -> buffer.writeInt(damage), FriendlyByteBuf::readInt, Harrypottermod::selectSpell);
        // Attributes are registered on both sides because the server also creates the car and
        // quaffle entities.
        modEventBus.addListener(this::registerAttributes);
        // Overlays, renderers and client setup are mod-bus lifecycle events, so they go on
        // modEventBus. The per-tick and render events go on the Forge bus below. All of them use
        // client-only classes, which a dedicated server does not have.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(this::registerGuiOverlays);
            modEventBus.addListener(this::registerRenderers);
            modEventBus.addListener(this::clientSetup);
            // The instance itself is registered, not the class, because onRenderLiving and
            // onClientTick are non-static @SubscribeEvent methods. Registering the class would only
            // pick up static handlers.
            MinecraftForge.EVENT_BUS.register(this);
        }

    }

    /**
     * Runs only on the client. enqueueWork defers the render-layer change to the main thread,
     * because client setup handlers run in parallel across mods.
     */
    private void clientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer(ACROMANTULA_WEB_BLOCK.get(), RenderType.m_110463_());
        });
    }

    /**
     * A living entity can only be created once its type has attributes, and the ridden car reads
     * its speed from them on every tick.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        // createAttributes returns a builder, and the trailing call finishes it into the attribute
        // set that event.put expects.
        event.put(FORD_ANGLIA.get(), FordAngliaEntity.createAttributes().m_22265_());
        event.put(QUAFFLE.get(), QuaffleEntity.createAttributes().m_22265_());
    }

    /**
     * The overlay is registered above all others under the id spell_overlay in the mod's
     * namespace, so it draws on top of the other HUD layers.
     */
    private void registerGuiOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("spell_overlay", new SpellOverlay());
    }

    /**
     * Each block entity type and entity type registered in this class is bound to a renderer here.
     * Both Fat Lady tile types share FatLadyRenderer.
     */
    private void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FAT_LADY_TILE.get(), FatLadyRenderer::new);
        event.registerBlockEntityRenderer(FAT_LADY_2_TILE.get(), FatLadyRenderer::new);
        event.registerBlockEntityRenderer(HAGRIDS_CAKE_TILE.get(), HagridsCakeRenderer::new);
        event.registerBlockEntityRenderer(MIRROR_OF_ERISED_TILE.get(), MirrorOfErisedRenderer::new);
        event.registerBlockEntityRenderer(SORTING_HAT_TILE.get(), SortingHatRenderer::new);
        event.registerBlockEntityRenderer(GOBLET_OF_FIRE_TILE.get(), GobletOfFireRenderer::new);
        event.registerBlockEntityRenderer(STONE_SOLDIER_TILE.get(), StoneSoldierRenderer::new);
        event.registerBlockEntityRenderer(GOLDEN_EGG_TILE.get(), GoldenEggRenderer::new);
        // The two projectiles have no model of their own and are drawn by the vanilla
        // ThrownItemRenderer.
        event.registerEntityRenderer(LOVE_POTION_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(THROWABLE_BOMB_PROJECTILE.get(), ThrownItemRenderer::new);





        // The car and the quaffle use their own renderers from the client renderer package.
        event.registerEntityRenderer(FORD_ANGLIA.get(), FordAngliaRenderer::new);
        event.registerEntityRenderer(QUAFFLE.get(), QuaffleRenderer::new);
    }

    @SubscribeEvent
    public void onRenderLiving(RenderLivingEvent.Pre<?, ?> event) {
        LivingEntity entity = event.getEntity();
        // Only the chest slot is checked, so the cloak hides its wearer only while worn there.
        // Holding it does nothing.
        ItemStack chestItem = entity.m_6844_(EquipmentSlot.CHEST);
        if (!chestItem.m_41619_() && chestItem.m_150930_(INVISIBILITY_CLOAK.get())) {
            event.setCanceled(true); // Verhindert Modell- und Animationsrendering
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // The client tick event fires in both a START and an END phase. Filtering on END makes the
        // key handling run once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        // There is no local player before a world is joined. Returning early here avoids reading a
        // hand that does not exist.
        if (player == null) return;

        // The raw window handle lets the key state be polled directly each tick, rather than
        // through a key mapping.
        long window = mc.m_91268_().m_85439_();
        ItemStack mainHand = player.m_21205_();

        // The key state is only read, and the wasPressed flags only updated, while the wand is in
        // the main hand.
        if (!mainHand.m_41619_() && mainHand.m_150930_(ELDER_WAND.get())) {
            // GLFW key code 90 = Z
            boolean zIsPressed = InputConstants.m_84830_(window, 90);
            // Only the change from released to pressed counts. Holding Z steps the spell once, not
            // once per tick.
            if (zIsPressed && !zWasPressed) {
                // Steps forward and wraps at 25. For example, damage 24 becomes (24 + 1) % 25 = 0,
                // and 3 becomes 4.
                int nextDamage = (mainHand.m_41773_() + 1) % 25;
                // The damage is set on the client stack right away so the change shows at once.
                // The packet then makes the server stack match.
                mainHand.m_41721_(nextDamage);
                CHANNEL.sendToServer(nextDamage);
            }
            zWasPressed = zIsPressed;

            // GLFW key code 88 = X
            boolean xIsPressed = InputConstants.m_84830_(window, 88);
            if (xIsPressed && !xWasPressed) {
                // Adding 25 before the modulo keeps the result in range when stepping back from 0.
                // For example, (0 - 1 + 25) % 25 = 24, and 5 becomes 4.
                int prevDamage = (mainHand.m_41773_() - 1 + 25) % 25;
                mainHand.m_41721_(prevDamage);
                CHANNEL.sendToServer(prevDamage);
            }
            xWasPressed = xIsPressed;
        }
    }

    // On the server, the damage value a client stepped to goes onto the wand in its sender's main hand.
    private static void selectSpell(Integer damage, Supplier<NetworkEvent.Context> context) {
        // The handler runs on the network thread, so the stack change is queued onto the server
        // thread.
        context.get().enqueueWork(() -> {
            // The sender is the player who sent this client-to-server message, and its main hand
            // is read again on the server thread.
            ItemStack mainHand = context.get().getSender().m_21205_();
            // If the player no longer holds the elder wand when the work runs, the value is
            // dropped, so no other item's damage is changed.
            if (mainHand.m_150930_(ELDER_WAND.get())) {
                mainHand.m_41721_(damage);
            }
        });
        // Marks the packet as handled straight away, while the queued work runs later on the
        // server thread.
        context.get().setPacketHandled(true);
    }
}
