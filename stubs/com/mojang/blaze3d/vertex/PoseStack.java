// Stand-in for Minecraft 1.20.1's PoseStack: a stack of scales (the stand-in draws nothing that turns or moves).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Float> scales = new ArrayDeque<>();

    public PoseStack() {
        scales.push(1.0F);
    }

    public void m_85836_() {
        scales.push(scales.peek());
    }

    public void m_85841_(float x, float y, float z) {
        scales.push(scales.pop() * x);
    }

    public void m_85849_() {
        scales.pop();
    }

    /** The current horizontal scale. */
    public float scale() {
        return scales.peek();
    }
}
