/*
 * Defines a rideable GeckoLib animal whose movement is driven by a Player passenger. Interaction
 * makes the player call m_20329_ on the car, and m_19956_ seats the rider at an offset that turns
 * with the car. While a Player is the m_6688_ entity, m_7023_ copies the rider's facing, sets
 * m_20242_, and builds a movement vector from the rider's x and z inputs. A jump flag read by
 * reflection through jumpingField, or a sneak check, sets the vertical part of that vector. The
 * rotation values are zeroed at construction, after m_7378_ and after onAddedToWorld.
 */
package de.bradero.harrypotter.harrypottermod.entity;

import de.bradero.harrypotter.harrypottermod.Harrypottermod;

import java.lang.reflect.Field;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FordAngliaEntity extends Animal implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Handle on LivingEntity's jumping field, f_20899_ at run time, used to read the rider's jump
     * input. If the lookup fails, the stack trace is printed and the field stays null, so isJumping
     * is always false.
     */
    private static Field jumpingField;

    static {
        // This block runs once when the class loads. Only NoSuchFieldException is caught, so an
        // unchecked exception from setAccessible would escape the static initializer.
        try {
            jumpingField = LivingEntity.class.getDeclaredField("f_20899_");
            jumpingField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    public FordAngliaEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);

        // The values passed to m_146922_ and m_146926_ and the fields f_19859_, f_20883_, f_20885_
        // and f_19860_ all start at 0.
        this.m_146922_(0);
        this.f_19859_ = 0;
        this.f_20883_ = 0;
        this.f_20885_ = 0;
        this.m_146926_(0);
        this.f_19860_ = 0;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Builds on Mob.m_21552_, setting f_22276_ to 10.0 and f_22279_ to 0.35. The latter is
        // read back through m_21133_ in m_7023_ whenever a player steers.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.35D);
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();

        // Runs after the inherited add-to-world logic, so these six values are 0 whenever the car
        // joins a level.
        this.m_146922_(0);
        this.f_19859_ = 0;
        this.f_20883_ = 0;
        this.f_20885_ = 0;
        this.m_146926_(0);
        this.f_19860_ = 0;
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);

        // Runs after super has read the tag, so any value restored there for these six is
        // overwritten with 0.
        this.m_146922_(0);
        this.f_19859_ = 0;
        this.f_20883_ = 0;
        this.f_20885_ = 0;
        this.m_146926_(0);
        this.f_19860_ = 0;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // The m_20329_ call happens only when f_46443_ is false and then answers SUCCESS. The
        // other side gets m_19078_ of the same flag.
        if (!this.m_9236_().f_46443_) {
            player.m_20329_(this);

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
    }

    @Override
    protected void m_19956_(Entity rider, Entity.MoveFunction moveFunction) {
        // The offset (-0.28, 0.15, -0.15) is turned with m_82524_ by the negated m_146908_ value
        // in radians, then added to the car's position. At a value of 0 it is used unchanged, so
        // the rider sits 0.28 along negative x, 0.15 up and 0.15 along negative z.
        if (this.m_20363_(rider)) {
            double offsetX = -0.28;
            double offsetY = 0.15;
            double offsetZ = -0.15;

            Vec3 riderPos = new Vec3(offsetX, offsetY, offsetZ).m_82524_((float) Math.toRadians(-this.m_146908_()));

            moveFunction.m_20372_(rider, this.m_20185_() + riderPos.f_82479_, this.m_20186_() + riderPos.f_82480_, this.m_20189_() + riderPos.f_82481_);
        }
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return null;
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return null;
    }


    /**
     * One FORD_ANGLIA_ITEM is added through m_19998_ after the inherited logic has run.
     */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean hitByPlayer) {
        super.m_7472_(source, looting, hitByPlayer);
        this.m_19998_(Harrypottermod.FORD_ANGLIA_ITEM.get());
    }

    /**
     * m_6688_ returns null when m_146895_ is absent or not a LivingEntity, and instanceof on null
     * is false, so this is true only for a Player.
     */
    public boolean m_6109_() {
        return m_6688_() instanceof Player;
    }

    @Nullable
    public LivingEntity m_6688_() {
        return this.m_146895_() instanceof LivingEntity living ? living : null;
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // Steering needs m_6084_ to be true and a Player controller. Every other case falls
        // through to the branch at the end.
        if (this.m_6084_()) {
            LivingEntity passenger = this.m_6688_();

            if (m_6109_() && passenger instanceof Player player) {
                // The car takes the rider's m_146908_ value and mirrors it into f_19859_, f_20883_
                // and f_20885_, with m_146926_ forced to 0.
                this.m_146922_(passenger.m_146908_());
                this.f_19859_ = this.m_146908_();
                this.m_146926_(0);
                this.m_19915_(this.m_146908_(), this.m_146909_());
                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.f_20883_;

                // The x input is halved, and a z input of zero or below is cut to a quarter. For
                // example, z = 1.0 stays 1.0, z = -1.0 becomes -0.25, and x = 1.0 becomes 0.5.
                float xControl = passenger.f_20900_ * .5F;
                float zControl = passenger.f_20902_;
                if (zControl <= 0.0F) {
                    zControl *= 0.25F;
                }

                // isJumping stays false when the field lookup failed, and also when reading it
                // throws, since that exception is only printed.
                boolean isJumping = false;
                if (jumpingField != null) {
                    try {
                        isJumping = jumpingField.getBoolean(player);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }

                // m_20242_ is true only on this piloted path, and the final branch sets it back to
                // false.
                this.m_20242_(true);

                double yMotion = 0.0D;

                // Jump takes priority and gives +0.3. Sneaking gives -0.3 when m_20096_ is false,
                // or calls the player's m_8127_ when it is true. With neither input, yMotion stays
                // 0.
                if (isJumping) {
                    yMotion = 0.3D;
                } else if (player.m_6144_()) {
                    if (this.m_20096_()) {
                        player.m_8127_();
                    } else {
                        yMotion = -0.3D;
                    }
                }

                // The attribute value is applied right before super.m_7023_, which gets the built
                // control vector instead of travelVector. The return skips the resets below.
                this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
                super.m_7023_(new Vec3(xControl, yMotion, zControl));
                return;
            }
        }

        // Without a player pilot, m_20242_ is cleared and m_146926_ set to 0 before movement with
        // the caller's vector.
        this.m_20242_(false);
        this.m_146926_(0);
        super.m_7023_(travelVector);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

}
