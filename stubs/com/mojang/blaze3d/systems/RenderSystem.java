// Stand-in for Minecraft 1.20.1's RenderSystem: keeps its flags instead of setting them on a GPU.
package com.mojang.blaze3d.systems;

/**
 * None of these calls checks for the render thread, as the game's methods do.
 */
public class RenderSystem {
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    private static boolean depthMask = true;
    private static boolean blend;
    private static boolean defaultBlendFunc;

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static void depthMask(boolean flag) {
        depthMask = flag;
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void defaultBlendFunc() {
        defaultBlendFunc = true;
    }
}
