// Stand-in for Minecraft 1.20.1's EntityRenderer: draws one entity (the game's render arguments are left out).
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float f_114477_;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public float getShadowRadius() {
        return f_114477_;
    }

    public abstract void render(T entity);
}
