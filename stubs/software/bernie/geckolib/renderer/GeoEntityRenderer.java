// Stand-in for GeckoLib 4's GeoEntityRenderer: draws an animated entity through its model, recording each frame.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    protected final GeoModel<T> model;
    public final List<GeoModel.Drawn> drawn = new ArrayList<>();

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public ResourceLocation getTextureLocation(T animatable) {
        return model.getTextureResource(animatable);
    }

    /**
     * Unlike GeckoLib, which draws with a pose stack, buffers and light, this only records the
     * frame in drawn.
     */
    @Override
    public void render(T animatable) {
        drawn.add(model.draw(animatable, getTextureLocation(animatable)));
    }
}
