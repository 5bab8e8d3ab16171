package de.bradero.harrypotter.harrypottermod;

import java.util.List;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

/** The mod loaded once, as the game loads it, and the few steps a player takes, made through the game's hooks. */
final class Game {
    static {
        ModLoader.load();
    }

    static final BlockPos FLOOR = new BlockPos(0, 63, 0);
    static final BlockPos ABOVE = FLOOR.m_121945_(Direction.UP);

    private Game() {
    }

    static ServerPlayer player(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        return player;
    }

    static ServerPlayer creative(ServerLevel level) {
        ServerPlayer player = player(level);
        player.m_150110_().f_35937_ = true;
        return player;
    }

    /** Right-click in the air with a stack of the item in the main hand. */
    static InteractionResultHolder<ItemStack> use(Player player, Item item, int count) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        return item.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
    }

    /** Right-click on the top face of the floor block with one of the item in the main hand. */
    static InteractionResult useOnFloor(Player player, Item item) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        return item.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, FLOOR, false)));
    }

    /** The use of the held stack has run its time: the game finishes it. */
    static ItemStack finish(Player player) {
        ItemStack stack = player.m_21205_();
        return stack.m_41720_().m_5922_(stack, player.m_9236_(), player);
    }

    static ItemStack eat(Player player, Item item) {
        use(player, item, 1);
        return finish(player);
    }

    static <T extends Entity> List<T> entities(Level level, Class<T> type) {
        return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    static List<Item> drops(Level level) {
        return entities(level, ItemEntity.class).stream().map(entity -> entity.m_32055_().m_41720_()).toList();
    }

    /** One frame of the block entity's renderer, as registered by the mod. */
    @SuppressWarnings("unchecked")
    static GeoModel.Drawn render(BlockEntity blockEntity) {
        BlockEntityRenderer<BlockEntity> renderer = (BlockEntityRenderer<BlockEntity>) EntityRenderersEvent.RegisterRenderers.BLOCK_ENTITY_RENDERERS
                .get(blockEntity.m_58903_()).create(new BlockEntityRendererProvider.Context());
        renderer.render(blockEntity);
        return ((GeoBlockRenderer<?>) renderer).drawn.get(0);
    }

    /** One frame of the entity's renderer, as registered by the mod. */
    @SuppressWarnings("unchecked")
    static <R extends EntityRenderer<?>> R render(Entity entity) {
        EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) EntityRenderersEvent.RegisterRenderers.ENTITY_RENDERERS
                .get(entity.m_6095_()).create(new EntityRendererProvider.Context());
        renderer.render(entity);
        return (R) renderer;
    }
}
