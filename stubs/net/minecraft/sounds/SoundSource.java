// Stand-in for Minecraft 1.20.1's SoundSource: the volume channels the mod uses.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, PLAYERS
}
