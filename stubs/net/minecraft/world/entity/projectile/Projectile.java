// Stand-in for Minecraft 1.20.1's Projectile: is shot, flies on tick() and hits the first living entity whose box it enters.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public Entity m_19749_() {
        return owner;
    }

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    /**
     * Unlike the game, the shooter's own motion is not added to the shot.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        Vec3 direction = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch + Math.toRadians(zOffset)), Math.cos(yaw) * Math.cos(pitch)).m_82541_();
        double spread = 0.0075D * inaccuracy;
        Vec3 motion = direction.m_82520_(m_9236_().f_46441_.nextGaussian() * spread, m_9236_().f_46441_.nextGaussian() * spread,
                m_9236_().f_46441_.nextGaussian() * spread).m_82490_(velocity);
        m_20334_(motion.f_82479_, motion.f_82480_, motion.f_82481_);
        m_146922_(yRot);
        m_146926_(xRot);
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        }
    }

    protected void m_5790_(EntityHitResult result) {
    }

    /** Flies along its motion in short steps; the first living entity other than the owner whose box it enters is hit. */
    @Override
    public void m_8119_() {
        // Unlike the game, blocks are never hit, and the owner can never be hit, while the game
        // allows it once the projectile has left the owner; a hit also ends the tick before drag
        // and gravity.
        super.m_8119_();
        Vec3 motion = m_20184_();
        int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / 0.1D));
        Vec3 step = motion.m_82490_(1.0D / steps);
        for (int i = 0; i < steps; i++) {
            m_6034_(m_20185_() + step.f_82479_, m_20186_() + step.f_82480_, m_20189_() + step.f_82481_);
            for (LivingEntity target : m_9236_().m_45976_(LivingEntity.class, m_20191_())) {
                if (target != owner && target.m_6084_()) {
                    m_6532_(new EntityHitResult(target));
                    return;
                }
            }
        }
        m_20334_(motion.f_82479_ * 0.99D, motion.f_82480_ * 0.99D - 0.03D, motion.f_82481_ * 0.99D);
    }
}
