// Stand-in for Minecraft 1.20.1's CompoundTag: named values of a stack's data.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Integer> ints = new HashMap<>();

    public void m_128405_(String key, int value) {
        ints.put(key, value);
    }

    /** 0 when the key is absent, as in the game. */
    public int m_128451_(String key) {
        return ints.getOrDefault(key, 0);
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        copy.ints.putAll(ints);
        return copy;
    }
}
