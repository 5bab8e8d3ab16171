// Stand-in for Minecraft 1.20.1's ThrownItemRenderer: records the item each thrown projectile shows.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.ItemStack;

public class ThrownItemRenderer<T extends ThrowableItemProjectile> extends EntityRenderer<T> {
    public final List<ItemStack> drawn = new ArrayList<>();

    public ThrownItemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void render(T entity) {
        // Records every call, while the game skips drawing during the first ticks when the camera
        // is close.
        drawn.add(entity.m_7846_());
    }
}
