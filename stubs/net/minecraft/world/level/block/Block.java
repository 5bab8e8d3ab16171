// Stand-in for Minecraft 1.20.1's Block (with Forge's onDestroyedByPlayer): builds its states from m_7926_ and keeps the game's default hooks.
package net.minecraft.world.level.block;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    /** The id of each state, given in the order the states are first asked for. */
    private static final Map<BlockState, Integer> STATE_IDS = new IdentityHashMap<>();

    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultBlockState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.f_49792_ = builder.create();
        m_49959_(f_49792_.m_61090_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void m_49959_(BlockState state) {
        this.defaultBlockState = state;
    }

    public final BlockState m_49966_() {
        return defaultBlockState;
    }

    public static VoxelShape m_49796_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return Shapes.m_83048_(minX / 16.0D, minY / 16.0D, minZ / 16.0D, maxX / 16.0D, maxY / 16.0D, maxZ / 16.0D);
    }

    public static synchronized int m_49956_(BlockState state) {
        return STATE_IDS.computeIfAbsent(state, key -> STATE_IDS.size());
    }

    /** Drops the stack near the middle of the block, on the server. */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // Unlike the game, the doTileDrops game rule is not checked here.
        if (level.f_46443_ || stack.m_41619_()) {
            return;
        }
        ItemEntity itemEntity = new ItemEntity(level,
                pos.m_123341_() + 0.25D + level.f_46441_.m_188501_() * 0.5D,
                pos.m_123342_() + 0.25D + level.f_46441_.m_188501_() * 0.5D,
                pos.m_123343_() + 0.25D + level.f_46441_.m_188501_() * 0.5D, stack);
        itemEntity.m_32060_();
        level.m_7967_(itemEntity);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return m_49796_(0, 0, 0, 16, 16, 16);
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return m_5940_(state, level, pos, context);
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** After a survival player broke the block: its loot drops. */
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        // Before dropping, the game also awards the mined statistic and adds food exhaustion; this
        // stub only drops.
        for (ItemStack drop : m_49635_(state, new LootParams.Builder())) {
            m_49840_(level, pos, drop);
        }
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    /** The share of the block broken per tick by a bare hand. */
    public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        float destroySpeed = state.m_60800_(level, pos);
        // Only the bare-hand case of the game: tools, effects and the divisor of 30 for a correct
        // tool are ignored, so a destroy speed of 4 gives 1 / 4 / 100 = 0.0025 per tick.
        return destroySpeed == -1.0F ? 0.0F : 1.0F / destroySpeed / 100.0F;
    }

    /** The stand-in has no loot tables, so a block drops nothing of its own. */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return List.of();
    }

    /** Replaces the block with the fluid it held. */
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // Forge first calls playerWillDestroy here, which this stub skips.
        return level.m_7731_(pos, fluid.m_76188_(), level.f_46443_ ? 11 : 3);
    }

    @Override
    public Item m_5456_() {
        // This gives null for a block with no item, where the game gives air.
        return Item.BY_BLOCK.get(this);
    }

    public String m_7705_() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_();
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
