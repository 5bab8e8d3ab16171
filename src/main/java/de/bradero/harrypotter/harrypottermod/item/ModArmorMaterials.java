/*
 * Supplies armour stats to the game through ArmorMaterial: each constant carries its own values,
 * and the overrides hand them back, with durability computed per piece type from one shared base
 * table. Both per-type arrays are indexed by ArmorItem.Type ordinal, so their element order must
 * follow that enum's order.
 */
package de.bradero.harrypotter.harrypottermod.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Armour materials of the mod. The name is also the prefix of the armour layer textures under
 * textures/models/armor.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    // Leather's values: 5 per durability unit, 1/3/2/1 defense, enchantment value 15
    SPECTRESPECS("harrypottermod:spectrespecs", 5, new int[]{1, 3, 2, 1}, 15, SoundEvents.f_11678_, 0.0F, 0.0F);

    // Durability units per type, in ArmorItem.Type order: helmet, chestplate, leggings, boots
    private static final int[] HEALTH_PER_TYPE = new int[]{11, 16, 15, 13};

    private final String name;
    private final int durabilityMultiplier;
    /**
     * Four entries, one per ArmorItem.Type ordinal; a shorter array makes the defense getter throw
     * ArrayIndexOutOfBoundsException.
     */
    private final int[] defenseForType;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] defenseForType, int enchantmentValue,
                      SoundEvent equipSound, float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defenseForType = defenseForType;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Base units times the multiplier, so for SPECTRESPECS a helmet gets 11 × 5 = 55, a
        // chestplate 80, leggings 75 and boots 65.
        return HEALTH_PER_TYPE[type.ordinal()] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Reads this constant's own array by the same ordinal, so SPECTRESPECS boots, at index 3,
        // get 1.
        return defenseForType[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        // Nothing repairs it in an anvil
        return Ingredient.f_43901_;
    }

    @Override
    public String m_6082_() {
        return name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
