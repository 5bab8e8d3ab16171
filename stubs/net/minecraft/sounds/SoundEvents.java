// Stand-in for Minecraft 1.20.1's SoundEvents: only the sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /**
     * These are in no registry, while the game registers its sounds.
     */
    public static final SoundEvent f_11913_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.generic.explode"));
    public static final SoundEvent f_11970_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.generic.drink"));
    public static final SoundEvent f_12437_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.splash_potion.throw"));
    public static final SoundEvent f_11678_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "item.armor.equip_leather"));
}
