// Stand-in for Minecraft 1.20.1's LivingEntity: attributes, health, effects, equipment, item use and a plain travel.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float speed;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private ItemStack useItem = ItemStack.EMPTY;
    public float f_20883_;
    public float f_20885_;
    public float f_20900_;
    public float f_20902_;
    protected boolean f_20899_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        this(type, level, EntityAttributeCreationEvent.getSupplier(type));
    }

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level, AttributeSupplier attributes) {
        super(type, level);
        // As in the game, a living entity whose type was given no attributes cannot be made.
        if (attributes == null) {
            throw new IllegalStateException("Entity type " + type + " has no attributes");
        }
        this.attributes = attributes;
        this.health = m_21233_();
    }

    public double m_21133_(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        if (health > 0.0F) {
            m_21153_(health + amount);
        }
    }

    /** Lowers health; one that drops to 0 dies and drops its death loot. */
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage is taken in full: unlike the game, armour, resistance and the invulnerability
        // time between hits do not apply, and death only calls the loot hook with looting 0 and no
        // player kill.
        if (health <= 0.0F) {
            return false;
        }
        m_21153_(health - amount);
        if (health <= 0.0F) {
            m_7472_(source, 0, false);
        }
        return true;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    protected void m_7472_(DamageSource source, int looting, boolean hitByPlayer) {
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    /**
     * A new effect replaces the old one of the same kind outright, unlike the game, which merges
     * it into the existing effect and checks whether the entity can be affected.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public void m_6672_(InteractionHand hand) {
        usedHand = hand;
        useItem = m_21120_(hand);
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public InteractionHand m_7655_() {
        return usedHand;
    }

    public void m_21190_(InteractionHand hand) {
        m_9236_().m_7605_(this, (byte) (hand == InteractionHand.MAIN_HAND ? 47 : 48));
    }

    public void m_6862_(boolean jumping) {
        this.f_20899_ = jumping;
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    /** Moves by the input turned by the yaw and scaled by the speed, on top of the current motion; falls unless gravity is off. */
    public void m_7023_(Vec3 travelVector) {
        // There is no collision, no ground or fluid friction and no normalising of the input here;
        // drag is always 0.91 sideways and 0.98 upright.
        double yaw = Math.toRadians(m_146908_());
        double sin = Math.sin(yaw);
        double cos = Math.cos(yaw);
        Vec3 motion = m_20184_().m_82520_(
                (travelVector.f_82479_ * cos - travelVector.f_82481_ * sin) * speed,
                travelVector.f_82480_ * speed,
                (travelVector.f_82481_ * cos + travelVector.f_82479_ * sin) * speed);
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        double fall = m_20068_() ? 0.0D : 0.08D;
        m_20334_(motion.f_82479_ * 0.91D, (motion.f_82480_ - fall) * 0.98D, motion.f_82481_ * 0.91D);
    }

    /** One game tick: passengers, then every effect ticks down, then the entity travels on its own input. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        for (MobEffectInstance effect : new ArrayList<>(effects.values())) {
            if (!effect.tick(this)) {
                effects.remove(effect.m_19544_(), effect);
            }
        }
        // The jump flag and the upward input are never used, so the entity never jumps here,
        // unlike the game.
        m_7023_(new Vec3(f_20900_, 0.0D, f_20902_));
    }
}
