// Stand-in for GeckoLib 4's AnimationController: asks its handler what to play and looks each animation up in the model's animation file.
package software.bernie.geckolib.core.animation;

import java.util.List;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.model.GeoModel;

public class AnimationController<T extends GeoAnimatable> {
    private final T animatable;
    private final String name;
    private final int transitionLength;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentRawAnimation;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = animationHandler;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(RawAnimation animation) {
        this.currentRawAnimation = animation;
    }

    /** Runs the handler; the animations it plays, each found in the model's animation file, or none when it stops. */
    public List<String> process(GeoModel<T> model) {
        if (stateHandler.handle(new AnimationState<>(animatable, this)) == PlayState.STOP || currentRawAnimation == null) {
            return List.of();
        }
        for (String animation : currentRawAnimation.getAnimationStages()) {
            model.getAnimation(animatable, animation);
        }
        return currentRawAnimation.getAnimationStages();
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
