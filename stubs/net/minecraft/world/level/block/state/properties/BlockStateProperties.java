// Stand-in for Minecraft 1.20.1's BlockStateProperties: only the properties the mod uses.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
    public static final DirectionProperty f_61374_ = new DirectionProperty("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final IntegerProperty f_61412_ = new IntegerProperty("bites", 0, 6);
    public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");
}
