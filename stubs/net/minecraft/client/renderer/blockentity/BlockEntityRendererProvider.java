// Stand-in for Minecraft 1.20.1's BlockEntityRendererProvider: makes a block entity's renderer.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    /** What the game hands a new renderer; the stand-in has none of it. */
    class Context {
    }
}
