package de.bradero.harrypotter.harrypottermod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/**
 * A bomb thrown as the love potion is thrown, 16 to a stack. Its projectile explodes wherever it
 * hits.
 */
public class ThrowableBombItem extends PastilleLoveAndExplodingItem.LovePotionItem {

    @Override
    protected ThrowableItemProjectile createProjectile(Level level, Player player) {
        return new ThrowableBombEntity(level, player);
    }

    // Throwable Bomb Entity
    public static class ThrowableBombEntity extends ThrowableItemProjectile {

        public ThrowableBombEntity(EntityType<? extends ThrowableBombEntity> type, Level level) {
            super(type, level);
        }

        public ThrowableBombEntity(Level level, LivingEntity shooter) {
            super(Harrypottermod.THROWABLE_BOMB_PROJECTILE.get(), shooter, level);
        }

        @Override
        protected Item m_7881_() {
            return Harrypottermod.THROWABLE_BOMB.get();
        }

        @Override
        protected void m_6532_(HitResult result) {
            super.m_6532_(result);
            if (!this.m_9236_().f_46443_) {
                // Explodes where it is when it hits anything, then is gone.
                this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F, Level.ExplosionInteraction.TNT);
                this.m_146870_();
            }
        }
    }
}
