// Stand-in for Minecraft 1.20.1's EntityRendererProvider: makes an entity's renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /** What the game hands a new renderer; the stand-in has none of it. */
    class Context {
    }
}
