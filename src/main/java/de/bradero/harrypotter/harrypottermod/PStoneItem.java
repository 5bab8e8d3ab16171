/*
 * Defines a plain item whose only change is forcing a maximum stack size of 1 on the properties
 * passed in.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.world.item.Item;

public class PStoneItem extends Item {
    public PStoneItem(Properties pProperties) {
        super(pProperties.m_41487_(1));
    }
}
