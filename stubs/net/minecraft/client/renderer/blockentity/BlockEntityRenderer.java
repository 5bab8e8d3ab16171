// Stand-in for Minecraft 1.20.1's BlockEntityRenderer: draws one block entity (the game's render arguments are left out).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRenderer<T extends BlockEntity> {
    void render(T blockEntity);
}
