// Stand-in for Minecraft 1.20.1's LootParams: the stand-in has no loot tables, so its builder carries nothing.
package net.minecraft.world.level.storage.loot;

public class LootParams {
    public static class Builder {
    }
}
