// Stand-in for GeckoLib 4's GeoModel: reads the bones of its geo file and the animations of its animation file from assets/ on the class path.
package software.bernie.geckolib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();
    /** Each geo file's bones, read once, so a bone keeps its hidden flag from one frame to the next. */
    private final Map<ResourceLocation, Map<String, CoreGeoBone>> bakedModels = new HashMap<>();

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }

    public AnimationProcessor<T> getAnimationProcessor() {
        return processor;
    }

    /** The named animation of the animation file; fails, as GeckoLib does, when the file or the animation is missing. */
    public JsonObject getAnimation(T animatable, String name) {
        ResourceLocation file = getAnimationResource(animatable);
        JsonObject animations = read(file).getAsJsonObject("animations");
        if (animations == null || !animations.has(name)) {
            throw new RuntimeException("Unable to find animation: " + name + " in " + file);
        }
        return animations.getAsJsonObject(name);
    }

    /** One frame: bakes the model's bones, runs the animatable's controllers and setCustomAnimations, and tells what was drawn. */
    @SuppressWarnings("unchecked")
    public Drawn draw(T animatable, ResourceLocation texture) {
        ResourceLocation model = getModelResource(animatable);
        Map<String, CoreGeoBone> bones = bakedModels.computeIfAbsent(model, GeoModel::readBones);
        processor.setActiveModel(bones);
        long instanceId = System.identityHashCode(animatable);
        List<String> animations = new ArrayList<>();
        for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManagerForId(instanceId).getAnimationControllers().values()) {
            animations.addAll(((AnimationController<T>) controller).process(this));
        }
        setCustomAnimations(animatable, instanceId, new AnimationState<>(animatable, null));
        List<String> visibleBones = bones.values().stream().filter(bone -> !bone.isHidden()).map(CoreGeoBone::getName).toList();
        return new Drawn(model, texture, animations, visibleBones);
    }

    private static Map<String, CoreGeoBone> readBones(ResourceLocation file) {
        Map<String, CoreGeoBone> bones = new LinkedHashMap<>();
        for (JsonElement geometry : read(file).getAsJsonArray("minecraft:geometry")) {
            JsonObject object = geometry.getAsJsonObject();
            if (object.has("bones")) {
                for (JsonElement bone : object.getAsJsonArray("bones")) {
                    String name = bone.getAsJsonObject().get("name").getAsString();
                    bones.put(name, new CoreGeoBone(name));
                }
            }
        }
        return bones;
    }

    private static JsonObject read(ResourceLocation file) {
        String path = "assets/" + file.m_135827_() + "/" + file.m_135815_();
        InputStream in = GeoModel.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new RuntimeException("Unable to find file: " + file);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** What one frame drew: the geo file, the texture, the animations playing and the bones left visible. */
    public record Drawn(ResourceLocation model, ResourceLocation texture, List<String> animations, List<String> visibleBones) {
    }
}
