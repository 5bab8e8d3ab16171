// Stand-in for Minecraft 1.20.1's Direction: the six block faces.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    final int stepX;
    final int stepY;
    final int stepZ;
    private final int data2d;

    Direction(int stepX, int stepY, int stepZ, int data2d) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.data2d = data2d;
    }

    public int m_122416_() {
        return data2d;
    }

    public Direction m_122424_() {
        // The constants come in opposite pairs.
        return values()[ordinal() ^ 1];
    }

    /** The horizontal direction that a yaw in degrees faces (0 is south, 90 west). */
    public static Direction m_122364_(double yRot) {
        int data = (int) Math.floor(yRot / 90.0D + 0.5D) & 3;
        for (Direction direction : values()) {
            if (direction.data2d == data) {
                return direction;
            }
        }
        throw new IllegalStateException();
    }
}
