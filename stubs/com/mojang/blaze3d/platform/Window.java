// Stand-in for Minecraft 1.20.1's Window: its handle and GUI scale.
package com.mojang.blaze3d.platform;

public class Window {
    private final long handle;
    private double guiScale = 1.0D;

    public Window(long handle) {
        this.handle = handle;
    }

    public long m_85439_() {
        return handle;
    }

    public double m_85449_() {
        return guiScale;
    }

    public void m_85378_(double guiScale) {
        this.guiScale = guiScale;
    }
}
