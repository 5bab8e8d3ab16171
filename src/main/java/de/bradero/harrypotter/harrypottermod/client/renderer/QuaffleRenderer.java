/*
 * Draws QuaffleEntity with GeckoLib using a QuaffleModel.
 */
package de.bradero.harrypotter.harrypottermod.client.renderer;

import de.bradero.harrypotter.harrypottermod.QuaffleModel;
import de.bradero.harrypotter.harrypottermod.entity.QuaffleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class QuaffleRenderer extends GeoEntityRenderer<QuaffleEntity> {

    public QuaffleRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new QuaffleModel());
        // Set after the super call, so 0.3 replaces whatever the parent constructor left in
        // f_114477_.
        this.f_114477_ = 0.3F;
    }
}
