// Stand-in for Minecraft 1.20.1's DamageSource: the kind of a hit.
package net.minecraft.world.damagesource;

public class DamageSource {
    private final String msgId;

    public DamageSource(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public String toString() {
        return msgId;
    }
}
