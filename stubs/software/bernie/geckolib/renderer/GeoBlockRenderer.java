// Stand-in for GeckoLib 4's GeoBlockRenderer: draws an animated block entity through its model, recording each frame.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements BlockEntityRenderer<T> {
    protected final GeoModel<T> model;
    /**
     * Not in GeckoLib: each frame's result is kept here instead of being drawn to the screen.
     */
    public final List<GeoModel.Drawn> drawn = new ArrayList<>();

    public GeoBlockRenderer(GeoModel<T> model) {
        this.model = model;
    }

    public ResourceLocation getTextureLocation(T animatable) {
        return model.getTextureResource(animatable);
    }

    @Override
    public void render(T animatable) {
        drawn.add(model.draw(animatable, getTextureLocation(animatable)));
    }
}
