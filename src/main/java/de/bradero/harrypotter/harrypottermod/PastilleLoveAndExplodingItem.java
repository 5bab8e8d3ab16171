/*
 * Defines a set of joke candies and a love potion, the mob effects they grant, and a player tick
 * handler. The thrown love potion applies the love effect for 300 ticks on a server-side entity
 * hit. It also records the target's UUID mapped to the thrower's UUID in the shared LOVE_TARGETS
 * map. The love effect reads that map each tick to pull the target toward its thrower, or toward
 * the nearest player within 32 blocks if no thrower is found. The exploding effect counts down its
 * own remaining duration and fires a hop, sound and damage at fixed tick values.
 */
package de.bradero.harrypotter.harrypottermod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holder for the nested items, entity and effects. LOVE_TARGETS is keyed by target, so a second
 * hit on the same target overwrites its recorded thrower.
 */
public class PastilleLoveAndExplodingItem {

    // Helper map to store Target UUID -> Source UUID
    public static final Map<UUID, UUID> LOVE_TARGETS = new HashMap<>();

    // Puking Pastilles
    public static class PukingPastilleItem extends Item {
        public PukingPastilleItem() {
            // The effect supplier builds a fresh instance for each eating: 20 * 20 = 400 ticks at
            // amplifier 0. The chance of 1.0 means it is applied every time.
            super(new Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.1f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19604_, 20 * 20, 0), 1.0f)
                            .m_38765_()
                            .m_38767_()));
        }
    }

    // Love Potion Item
    public static class LovePotionItem extends Item{

        public LovePotionItem(){
            super(new Properties().m_41487_(16));
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand){
            ItemStack itemstack = player.m_21120_(hand);

            // The sound uses a null player, so everyone nearby hears it. Pitch is 0.4 / (r * 0.4 +
            // 0.8) for r in [0, 1): r = 0 gives 0.5, and r near 1 gives about 0.33.
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12437_, SoundSource.PLAYERS, 0.5f, 0.4f / (level.m_213780_().m_188501_() * 0.4f + 0.8f));

            // The projectile is spawned only when the level is not client side, so one server
            // entity exists and is synced to clients.
            if(!level.f_46443_){
                ThrowableItemProjectile entity = createProjectile(level, player);
                entity.m_37446_(itemstack);
                // Launches from the player's pitch and yaw with no extra roll, speed 1.5 and
                // inaccuracy 1.0.
                entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
                level.m_7967_(entity);
            }

            // One potion is consumed per throw unless the player's instant-build ability is set.
            if(!player.m_150110_().f_35937_){
                itemstack.m_41774_(1);
            }

            // Reports success either way, flagged by whether this call ran on the client.
            return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
        }

        // The projectile one throw sends off; ThrowableBombItem throws its bomb the same way.
        protected ThrowableItemProjectile createProjectile(Level level, Player player) {
            return new LovePotionEntity(level, player);
        }
    }

    // Love Potion Entity
    public static class LovePotionEntity extends ThrowableItemProjectile {

        /**
         * Constructor taking only the entity type and level, as the registered entity type's
         * factory requires.
         */
        public LovePotionEntity(EntityType<? extends LovePotionEntity> type, Level level) {
            super(type, level);
        }

        /**
         * Constructor for a throw: the shooter becomes the owner that m_5790_ later records as the
         * source.
         */
        public LovePotionEntity(Level level, LivingEntity shooter) {
            super(Harrypottermod.LOVE_POTION_PROJECTILE.get(), shooter, level);
        }

        @Override
        protected Item m_7881_() {
            // Item used when no stack was set on the projectile with m_37446_.
            return Harrypottermod.LOVE_POTION.get();
        }

        @Override
        protected void m_5790_(EntityHitResult result){
            super.m_5790_(result);
            // Effect and map writes happen only on the server, which is where LoveEffect reads the
            // map.
            if(!this.m_9236_().f_46443_){
                if(result.m_82443_() instanceof LivingEntity target){
                    // 300 ticks is 15 seconds at amplifier 0.
                    target.m_7292_(new MobEffectInstance(Harrypottermod.LOVE_EFFECT.get(), 300, 0));
                    // If the owner is not resolvable, no mapping is stored and LoveEffect falls
                    // back to the nearest player.
                    if(this.m_19749_() != null){
                        PastilleLoveAndExplodingItem.LOVE_TARGETS.put(target.m_20148_(), this.m_19749_().m_20148_());
                    }
                }
            }
        }

        @Override
        protected void m_6532_(HitResult result){
            // The super call dispatches to m_5790_ for entity hits, so the effect is applied
            // before the projectile is removed below.
            super.m_6532_(result);
            if(!this.m_9236_().f_46443_){
                // Broadcasts entity event 3 to clients, then discards the projectile so it hits
                // only once.
                this.m_9236_().m_7605_(this, (byte)3);
                this.m_146870_();
            }
        }
    }

    // Love Potion Effect
    public static class LoveEffect extends MobEffect {

        public LoveEffect() {
            // Harmful category with a pink tint colour.
            super(MobEffectCategory.HARMFUL, 0xFF69B4); // Pink
        }

        @Override
        public void m_6742_(LivingEntity entity, int amplifier) {
            Level level = entity.m_9236_();
            if (level.f_46443_) {
                // Client side only: three particles per tick around the entity, drifting upward at
                // 0.1.
                for (int i = 0; i < 3; ++i) {
                    level.m_7106_(ParticleTypes.f_123750_,
                            entity.m_20208_(1.0D),
                            entity.m_20187_() + 0.5D,
                            entity.m_20262_(1.0D),
                            0.0D, 0.1D, 0.0D);
                }
            } else {
                // Server-side logic
                // Retrieve Source
                UUID sourceUUID = LOVE_TARGETS.get(entity.m_20148_());
                // The source is resolved first from the recorded thrower, but only if that player
                // is in this level.
                Player source = null;
                if (sourceUUID != null) {
                    source = level.m_46003_(sourceUUID);
                }

                // Fallback to nearest player if source missing
                if (source == null) {
                    source = level.m_45930_(entity, 32.0D);
                }

                // Set Velocity to follow source
                if (source != null) {
                    Vec3 targetPos = source.m_20182_();
                    Vec3 myPos = entity.m_20182_();
                    Vec3 direction = targetPos.m_82546_(myPos);

                    // Example: source 4 blocks east and 3 south gives distance 5 > 1.5. The
                    // normalized (0.8, 0, 0.6) scaled by 0.25 gives (0.2, 0, 0.15).
                    double distance = direction.m_82553_();
                    // Move toward source at speed 0.25
                    if (distance > 1.5d) { // Stop if very close to player
                        direction = direction.m_82541_().m_82490_(0.25d);
                        // Vertical velocity is kept, so gravity and jumps still act while being
                        // pulled.
                        entity.m_20334_(direction.f_82479_, entity.m_20184_().f_82480_, direction.f_82481_);
                    } else {
                        // Stop horizontal movement if close
                        entity.m_20334_(0, entity.m_20184_().f_82480_, 0);
                    }

                    // Marks the velocity as changed so it is sent to clients. Player targets would
                    // otherwise not feel the pull on their side.
                    entity.f_19864_ = true;
                }
            }
        }

        @Override
        public boolean m_6584_(int duration, int amplifier) {
            // Returning true makes m_6742_ run on every tick of the effect.
            return true;
        }
    }

    // Exploding Bonbons
    public static class ExplodingBonbonsItem extends Item{
        public ExplodingBonbonsItem(){
            // 15 * 20 = 300 ticks, the start value ExplodingEffect's countdown table assumes.
            super(new Properties().m_41489_(new FoodProperties.Builder()
                            .m_38760_(2).m_38758_(0.2f)
                            .effect(() -> new MobEffectInstance(Harrypottermod.EXPLODING_EFFECT.get(), 15 * 20, 0), 1.0f)
                            .m_38765_()
                            .m_38767_()));
        }

        @Override
        public int m_8105_(ItemStack stack){
            // The eating animation lasts 20 ticks.
            return 20;
        }
    }

    // Exploding Effect
    public static class ExplodingEffect extends MobEffect{
        public ExplodingEffect(){
            super(MobEffectCategory.HARMFUL, 0xFF4500);
        }

        @Override
        public void m_6742_(LivingEntity entity, int amplifier){
            Level level = entity.m_9236_();

            // The remaining duration comes from the entity's own instance of this effect; the
            // method returns early if it is gone.
            MobEffectInstance effect = entity.m_21124_(this);
            if (effect == null) return;

            // From 300, the bursts land 40 ticks apart, six in all. A shorter duration only
            // reaches the lower values: 100 ticks fires at 90 and 50.
            int duration = effect.m_19557_();

            // 300 ticks = 15 seconds
            // Explosions at: 250, 210, 170, 130, 90, 50.
            boolean isExplosion = duration == 250 || duration == 210 || duration == 170 || duration == 130 || duration == 90 || duration == 50;
            
            if (isExplosion) {
                // Jump
                Vec3 v = entity.m_20184_();
                // Vertical speed is set to 0.38 while horizontal motion is kept, producing a hop.
                // This runs without a side check.
                entity.m_20334_(v.f_82479_, 0.38D, v.f_82481_);
                entity.f_19864_ = true;
                
                // Play Sound
                ResourceLocation soundLoc = new ResourceLocation("harrypottermod", "exploding");
                SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(soundLoc);
                // If the mod sound is not registered, a vanilla sound is used instead so the play
                // call never gets null.
                if (sound == null) sound = SoundEvents.f_11913_; // Fallback
                
                level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 
                    sound, SoundSource.PLAYERS, 1.0F, 1.0F);

                // Deal damage
                entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F);
            }
        }

        @Override
        public boolean m_6584_(int duration, int amplifier){
            return true;
        }
    }

    /**
     * The annotation registers these static handlers on the Forge event bus for this mod id.
     */
    @Mod.EventBusSubscriber(modid = "harrypottermod")
    public static class ForgeEvents {
        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // Acts once per tick, in the END phase, after the player's own tick update.
            if (event.phase == TickEvent.Phase.END) {
                Player player = event.player;
                if (player.m_21023_(Harrypottermod.LOVE_EFFECT.get())) {
                    // Reduce movement speed drastically
                    Vec3 motion = player.m_20184_();
                    // Horizontal speed is cut to 15%: 0.4 becomes 0.06, while vertical motion is
                    // untouched. Only players are slowed here.
                    player.m_20334_(motion.f_82479_ * 0.15D, motion.f_82480_, motion.f_82481_ * 0.15D);
                }
            }
        }
    }
}
