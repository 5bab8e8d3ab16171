/*
 * Lists NONE and twenty-four numbered spells, selected from an integer by ordinal. Every spell
 * except NONE runs the same cast. Cast steps along the player's look direction for 30 steps,
 * spawning particles at each point. The first living entity other than the caster found in a box
 * around any point takes Float.MAX_VALUE damage, and the cast then stops.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public enum ModSpells {
    NONE, SPELL_1, SPELL_2, SPELL_3, SPELL_4, SPELL_5, SPELL_6, SPELL_7, SPELL_8,
    SPELL_9, SPELL_10, SPELL_11, SPELL_12, SPELL_13, SPELL_14, SPELL_15, SPELL_16,
    SPELL_17, SPELL_18, SPELL_19, SPELL_20, SPELL_21, SPELL_22, SPELL_23, SPELL_24;

    // Item-Daten auslesen
    public static ModSpells getSpellByDamage(int damage) {
        // values() returns a new array on every call; its length is 25, which includes NONE.
        ModSpells[] spells = values();
        // Wir stellen sicher, dass der Index (0, 1, 2, 3...) gültig ist
        if (damage >= 0 && damage < spells.length) {
            return spells[damage];
        }
        return NONE;
    }

    // Die Spell-Logik
    public void cast(Player player) {
        // NONE ends here, so it never reaches the level check.
        if (this == NONE) return;
        Level level = player.m_9236_();

        // Prüfen, ob wir im Server-Modus sind
        if (level instanceof ServerLevel serverLevel) {
            Vec3 look = player.m_20154_();
            Vec3 eye = player.m_20299_(1.0F);

            for (int i = 1; i <= 30; i++) {
                // Step i scales the look vector by i, so points move further out along the ray as
                // i goes from 1 to 30.
                Vec3 point = eye.m_82549_(look.m_82490_(i));

                // Partikel senden (ServerLevel Methode)
                serverLevel.m_8767_(ParticleTypes.f_123748_,
                        point.f_82479_, point.f_82480_, point.f_82481_,
                        3, 0.1, 0.1, 0.1, 0.0);

                // Kollisionsbereich erstellen
                AABB hitbox = new AABB(
                        point.m_82492_(0.5, 0.5, 0.5),
                        point.m_82520_(0.5, 0.5, 0.5)
                );

                // Getroffene Entitys finden
                for (LivingEntity target : serverLevel.m_45976_(LivingEntity.class, hitbox)) {
                    // The caster is skipped. Because steps are checked from nearest to farthest,
                    // the hit goes to an entity near the earliest point that has one.
                    if (target != player) {
                        target.m_6469_(target.m_269291_().m_269425_(), Float.MAX_VALUE);
                        // Returning here means at most one target is damaged per cast.
                        return; // Stoppt die Suche, sobald jemand getroffen wurde
                    }
                }
            }
        }
    }
}
