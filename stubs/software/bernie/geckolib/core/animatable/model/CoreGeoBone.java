// Stand-in for GeckoLib 4's CoreGeoBone: a named bone that may be hidden.
package software.bernie.geckolib.core.animatable.model;

public class CoreGeoBone {
    private final String name;
    private boolean hidden;

    public CoreGeoBone(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
