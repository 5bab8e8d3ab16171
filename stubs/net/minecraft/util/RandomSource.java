// Stand-in for Minecraft 1.20.1's RandomSource: a level's random numbers.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();

    public float m_188501_() {
        return random.nextFloat();
    }

    public double nextGaussian() {
        return random.nextGaussian();
    }
}
