// Stand-in for Minecraft 1.20.1's ItemEntity: a dropped stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>m_20704_((type, level) -> null, MobCategory.MISC)
            .m_20699_(0.25F, 0.25F).m_20712_("item");

    private final ItemStack item;
    private int pickupDelay;

    /**
     * Unlike the game, the item gets no random starting motion or spin.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(TYPE, level);
        m_6034_(x, y, z);
        this.item = item;
    }

    public void m_32060_() {
        pickupDelay = 10;
    }

    public ItemStack m_32055_() {
        return item;
    }
}
