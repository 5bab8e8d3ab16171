/*
 * Block item for the sorting hat that also acts as a GeckoLib animatable item. It registers no
 * animation controllers, and each item object holds one instance cache that GeckoLib asks for
 * through getAnimatableInstanceCache.
 */
package de.bradero.harrypotter.harrypottermod;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SortingHatItem extends BlockItem implements GeoItem {

    /**
     * Created once per item object with the item itself as owner, and returned on every request.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public SortingHatItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
