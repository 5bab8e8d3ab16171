package de.bradero.harrypotter.harrypottermod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/**
 * Takes its geometry and texture from fixed paths under the harrypottermod namespace and loads no
 * animation file. Each render pass hides cake bones according to the block state's BITES value.
 */
public class HagridsCakeModel extends GeoModel<HagridsCakeTile> {

    @Override
    public ResourceLocation getModelResource(HagridsCakeTile pObject) {
        return new ResourceLocation("harrypottermod", "geo/hagrids_cake.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HagridsCakeTile pObject) {
        return new ResourceLocation("harrypottermod", "textures/block/hagrids_cake.png");
    }

    @Override
    public ResourceLocation getAnimationResource(HagridsCakeTile pObject) {
        // With no animation file and no controllers in HagridsCakeTile, all visible change comes
        // from setCustomAnimations.
        return null; // Keine Animationen für diesen Block
    }

    @Override
    public void setCustomAnimations(HagridsCakeTile animatable, long instanceId, AnimationState<HagridsCakeTile> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);
        // The state is read from the tile on every call, so a change in bites shows up on the next
        // render.
        BlockState state = animatable.m_58900_();

        // If the state has no BITES property, no bone is touched and the model keeps its last
        // visibility.
        if (state.m_61138_(HagridsCakeBlock.BITES)) {
            // Example: with bites = 3, piece1 to piece3 are hidden and piece4 to piece6 are shown.
            int bites = state.m_61143_(HagridsCakeBlock.BITES);
            // Die Teile verschwinden nacheinander:
            hideBoneBasedOnBites("piece1", bites, 1); // Verschwindet ab Bite 1
            hideBoneBasedOnBites("piece2", bites, 2); // Verschwindet ab Bite 2
            hideBoneBasedOnBites("piece3", bites, 3); // Verschwindet ab Bite 3
            hideBoneBasedOnBites("piece4", bites, 4); // Verschwindet ab Bite 4
            hideBoneBasedOnBites("piece5", bites, 5); // Verschwindet ab Bite 5
            hideBoneBasedOnBites("piece6", bites, 6); // Verschwindet beim letzten Bite (6)
        }
    }

    private void hideBoneBasedOnBites(String boneName, int currentBites, int hideAtBite) {
        // getBone can return null when the geo file has no bone with that name; that piece is then
        // skipped silently.
        CoreGeoBone bone = this.getAnimationProcessor().getBone(boneName);
        if (bone != null) {
            // Visibility is set in both directions, so a lower bite count shows pieces again.
            bone.setHidden(currentBites >= hideAtBite);
        }
    }
}
