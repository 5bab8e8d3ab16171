// Stand-in for Minecraft 1.20.1's DamageSources: only the generic source the mod uses.
package net.minecraft.world.damagesource;

public class DamageSources {
    private static final DamageSource GENERIC = new DamageSource("generic");

    public DamageSource m_269425_() {
        return GENERIC;
    }
}
