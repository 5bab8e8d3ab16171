// Stand-in for GeckoLib 4's RawAnimation: the names of the animations to play in turn.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    private final List<String> animationList = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String animationName) {
        animationList.add(animationName);
        return this;
    }

    public List<String> getAnimationStages() {
        return List.copyOf(animationList);
    }
}
