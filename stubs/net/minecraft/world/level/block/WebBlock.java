// Stand-in for Minecraft 1.20.1's WebBlock; slowing what walks in is not part of the stand-in.
package net.minecraft.world.level.block;

public class WebBlock extends Block {
    public WebBlock(Properties properties) {
        super(properties);
    }
}
