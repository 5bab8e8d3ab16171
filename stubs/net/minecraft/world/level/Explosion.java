// Stand-in for Minecraft 1.20.1's Explosion: where one went off and how big; the stand-in breaks and hurts nothing.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public record Explosion(Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
}
