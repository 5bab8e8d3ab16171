// Stand-in for Minecraft 1.20.1's MobSpawnType: only the spawn reason the mod uses.
package net.minecraft.world.entity;

public enum MobSpawnType {
    SPAWN_EGG
}
