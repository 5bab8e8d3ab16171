/*
 * Draws FordAngliaEntity with GeckoLib, supplying an inline GeoModel that resolves geometry,
 * texture and animation from fixed paths in the harrypottermod namespace.
 */
package de.bradero.harrypotter.harrypottermod.client.renderer;

import de.bradero.harrypotter.harrypottermod.entity.FordAngliaEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FordAngliaRenderer extends GeoEntityRenderer<FordAngliaEntity> {
    public FordAngliaRenderer(EntityRendererProvider.Context renderManager) {
        // Each method returns the same path for every entity instance, so all cars share one
        // model, one texture and one animation file; a per-car variant would have to branch on the
        // animatable argument here.
        super(renderManager, new GeoModel<FordAngliaEntity>() {
            @Override
            public ResourceLocation getModelResource(FordAngliaEntity animatable) {
                return new ResourceLocation("harrypottermod", "geo/ford_anglia.geo.json");
            }

            @Override
            public ResourceLocation getTextureResource(FordAngliaEntity animatable) {
                return new ResourceLocation("harrypottermod", "textures/entity/ford_anglia.png");
            }

            @Override
            public ResourceLocation getAnimationResource(FordAngliaEntity animatable) {
                return new ResourceLocation("harrypottermod", "animations/ford_anglia.animation.json");
            }
        });
    }
}
