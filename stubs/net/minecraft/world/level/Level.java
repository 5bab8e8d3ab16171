// Stand-in for Minecraft 1.20.1's Level: blocks, block entities and entities in maps; what the game would show or play is recorded in lists.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    protected long dayTime;
    /** The weather: set by a run, read by m_46470_. */
    public boolean thundering;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<Integer> levelEvents = new ArrayList<>();
    public final List<Byte> entityEvents = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<BlockPos> scheduledTicks = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    /** Stores the state; a block entity stays while the block does, and a block that makes one gets a new one. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored, and unlike the game no neighbour updates, onPlace or onRemove
        // calls, or client syncing happen.
        BlockState old = blocks.put(pos, state);
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null && old != null && old.m_60734_() == state.m_60734_()) {
            blockEntity.m_155250_(state);
            return true;
        }
        blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity created = entityBlock.m_142194_(pos, state);
            if (created != null) {
                created.m_142339_(this);
                blockEntities.put(pos, created);
            }
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // isMoving is ignored, while the game adds flag 64 when it is set.
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3);
    }

    @Override
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        entity.onAddedToWorld();
        return true;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(particle);
    }

    public void m_5898_(Player player, int type, BlockPos pos, int data) {
        levelEvents.add(type);
    }

    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(event);
    }

    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius, interaction);
        explosions.add(explosion);
        return explosion;
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        // Only the position is recorded; the fluid and the delay are dropped, and no tick ever
        // runs.
        scheduledTicks.add(pos);
    }

    /** The nearest player within maxDistance; with excludeCreative, creative players are passed over. */
    public Player m_45924_(double x, double y, double z, double maxDistance, boolean excludeCreative) {
        // Unlike the game, spectators are not passed over.
        return entities.stream()
                .filter(entity -> entity instanceof Player player && !(excludeCreative && player.m_7500_()))
                .map(entity -> (Player) entity)
                .filter(player -> maxDistance < 0 || distanceSqr(player, x, y, z) < maxDistance * maxDistance)
                .min(Comparator.comparingDouble(player -> distanceSqr(player, x, y, z)))
                .orElse(null);
    }

    public Player m_45930_(Entity entity, double maxDistance) {
        return m_45924_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), maxDistance, false);
    }

    public Player m_46003_(UUID uuid) {
        for (Entity entity : entities) {
            if (entity instanceof Player player && player.m_20148_().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            // Unlike the game, spectators are not left out.
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(area)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public long m_46468_() {
        return dayTime;
    }

    public boolean m_46470_() {
        return thundering;
    }

    private static double distanceSqr(Entity entity, double x, double y, double z) {
        double dx = entity.m_20185_() - x;
        double dy = entity.m_20186_() - y;
        double dz = entity.m_20189_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }
}
