// Stand-in for Minecraft 1.20.1's Entity: position, movement, rotation, passengers and removal; no physics beyond what LivingEntity and Projectile do.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();

    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private float yRot;
    private float xRot;
    public float f_19859_;
    public float f_19860_;
    public boolean f_19864_;
    private boolean removed;
    private boolean noGravity;
    private boolean onGround;
    private boolean shiftKeyDown;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20334_(double x, double y, double z) {
        this.deltaMovement = new Vec3(x, y, z);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    protected void m_19915_(float yRot, float xRot) {
        m_146922_(yRot % 360.0F);
        m_146926_(xRot % 360.0F);
    }

    public UUID m_20148_() {
        return uuid;
    }

    /** The unit vector the entity looks along: yaw 0 faces +z, pitch 90 faces down. */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float m_20192_() {
        return type.height * 0.85F;
    }

    /**
     * Ignores the partial tick, while the game interpolates from the previous tick's position.
     */
    public Vec3 m_20299_(float partialTick) {
        return new Vec3(x, y + m_20192_(), z);
    }

    public double m_20208_(double scale) {
        // Uses the level's random, while the game uses the entity's own.
        return x + type.width * (2.0D * level.f_46441_.m_188501_() - 1.0D) * scale;
    }

    public double m_20187_() {
        return y + type.height * level.f_46441_.m_188501_();
    }

    public double m_20262_(double scale) {
        return z + type.width * (2.0D * level.f_46441_.m_188501_() - 1.0D) * scale;
    }

    public AABB m_20191_() {
        double half = type.width / 2.0D;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public void m_146870_() {
        removed = true;
        // Unlike the game, this does not make the entity's passengers dismount.
        m_8127_();
        level.entities.remove(this);
    }

    public boolean m_213877_() {
        return removed;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_20329_(Entity vehicle) {
        // Refuses only itself, while the game also refuses a vehicle that takes no passenger or
        // that rides this entity.
        if (vehicle == this) {
            return false;
        }
        m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public Entity m_20202_() {
        return vehicle;
    }

    public Entity m_146895_() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public boolean m_20363_(Entity passenger) {
        return passengers.contains(passenger);
    }

    protected void m_19956_(Entity passenger, MoveFunction moveFunction) {
        // Seats the rider at full height, while the game's default offset is three quarters of the
        // height.
        moveFunction.m_20372_(passenger, x, y + type.height, z);
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean m_20068_() {
        return noGravity;
    }

    public boolean m_20096_() {
        return onGround;
    }

    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public ItemEntity m_19998_(ItemLike item) {
        // Spawns anyway, while the game returns null for an empty stack or on the client side.
        ItemEntity itemEntity = new ItemEntity(level, x, y, z, new ItemStack(item));
        itemEntity.m_32060_();
        level.m_7967_(itemEntity);
        return itemEntity;
    }

    public DamageSources m_269291_() {
        return DAMAGE_SOURCES;
    }

    /** Nothing is saved or loaded in the stand-in. */
    protected void m_7378_(CompoundTag compound) {
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    public void onAddedToWorld() {
    }

    /** One game tick: every passenger is placed on the entity. */
    public void m_8119_() {
        for (Entity passenger : List.copyOf(passengers)) {
            m_19956_(passenger, Entity::m_6034_);
        }
    }

    @FunctionalInterface
    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }
}
