/*
 * Draws StoneSoldierTile block entities through GeckoLib's GeoBlockRenderer, and each renderer
 * instance gets its own StoneSoldierModel.
 */
package de.bradero.harrypotter.harrypottermod.block.stonesoldier;

import de.bradero.harrypotter.harrypottermod.StoneSoldierModel;
import de.bradero.harrypotter.harrypottermod.tileentity.StoneSoldierTile;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class StoneSoldierRenderer extends GeoBlockRenderer<StoneSoldierTile> {

    public StoneSoldierRenderer(BlockEntityRendererProvider.Context rendererProvider) {
        super(new StoneSoldierModel());
    }

}
