// Stand-in for Minecraft 1.20.1's Player: inventory, abilities (instabuild is also creative), cooldowns, food data and its own attributes.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC)
            .m_20699_(0.6F, 1.8F).m_20712_("player");
    private static final AttributeSupplier ATTRIBUTES = new AttributeSupplier.Builder()
            .m_22268_(Attributes.f_22276_, 20.0D)
            .m_22268_(Attributes.f_22279_, 0.1D)
            .m_22268_(Attributes.f_22281_, 1.0D)
            .m_22268_(Attributes.f_22283_, 4.0D)
            .m_22265_();

    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData foodData = new FoodData();

    protected Player(Level level) {
        super(TYPE, level, ATTRIBUTES);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public FoodData m_36324_() {
        return foodData;
    }

    /**
     * Unlike the game, an invulnerable player who is full cannot eat here.
     */
    public boolean m_36391_(boolean ignoreHunger) {
        return ignoreHunger || foodData.m_38721_();
    }

    /**
     * Eye height is fixed here, whereas the game's depends on pose, such as crouching or swimming.
     */
    @Override
    public float m_20192_() {
        return 1.62F;
    }

    /**
     * The thrower name flag is ignored and the item gets no throw motion, unlike the game.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        ItemEntity itemEntity = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + m_20192_() - 0.3D, m_20189_(), stack);
        itemEntity.m_32060_();
        m_9236_().m_7967_(itemEntity);
        return itemEntity;
    }
}
