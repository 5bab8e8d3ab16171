// Stand-in for Minecraft 1.20.1's ParticleTypes: only the particles the mod uses.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    public static final ParticleOptions f_123748_ = new ParticleOptions(new ResourceLocation("minecraft", "enchant"));
    public static final ParticleOptions f_123750_ = new ParticleOptions(new ResourceLocation("minecraft", "heart"));
}
