package de.bradero.harrypotter.harrypottermod;

import net.minecraft.world.level.block.Block;

/**
 * Plain decorative block. It behaves as any block built from the properties it is given.
 */
public class HandOfGloryBlock extends Block {

    public HandOfGloryBlock(Properties properties) {
        super(properties);
    }
}
