// Stand-in for Minecraft 1.20.1's InputConstants: which keys are down, by window handle and GLFW key code.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InputConstants {
    private static final Set<List<Long>> DOWN = new HashSet<>();

    public static boolean m_84830_(long window, int key) {
        return DOWN.contains(List.of(window, (long) key));
    }

    public static void setKeyDown(long window, int key, boolean down) {
        if (down) {
            DOWN.add(List.of(window, (long) key));
        } else {
            DOWN.remove(List.of(window, (long) key));
        }
    }
}
