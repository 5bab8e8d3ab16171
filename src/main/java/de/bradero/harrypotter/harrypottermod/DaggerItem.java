/*
 * Weapon item whose attribute bonuses are built once in the constructor into an immutable multimap
 * and returned only for the main-hand slot. Each hit plays a custom harrypottermod:hit sound at
 * the attacker's position before the usual hit handling. The default stack comes enchanted and
 * with a HideFlags tag set, and every stack shows the same fixed, AQUA-styled literal name.
 */
package de.bradero.harrypotter.harrypottermod;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class DaggerItem extends Item {

    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public DaggerItem() {
        super(new Properties().m_41503_(500));

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Both entries use ADDITION with the fixed amounts 3.0 and 100.0, and take their UUIDs
        // from the inherited Item fields f_41374_ and f_41375_.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_,"Weapon modifier", 3.0D, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_,"Weapon modifier", 100.0D, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    public Component m_7626_(ItemStack itemStack) {
        return Component.m_237113_("Bellatrix Dagger").m_130940_(ChatFormatting.AQUA);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        // Every slot other than MAINHAND falls back to super, so this multimap is only returned
        // for that one slot.
        return equipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(equipmentSlot);
    }

    @Override
    public boolean m_7579_(ItemStack itemStack, LivingEntity target, LivingEntity attacker) {
        Level level = attacker.m_9236_();
        if (!level.f_46443_) {
            // The sound event is built on each hit from the resource location.
            SoundEvent hitSound = SoundEvent.m_262824_(new ResourceLocation("harrypottermod", "hit"));

            level.m_6263_(null, attacker.m_20185_(), attacker.m_20186_(), attacker.m_20189_(), hitSound, SoundSource.PLAYERS, 1.0F, 1.0F);
        }

        return super.m_7579_(itemStack, target, attacker);
    }

    @Override
    public ItemStack m_7968_() {
        ItemStack stack = new ItemStack(this);
        stack.m_41663_(Enchantments.f_44977_, 4);
        // Sets bits 1 through 6, giving 2+4+8+16+32+64 = 126, with bit 0 (value 1) left clear.
        int hideFlagsValue = (1 << 1) | (1 << 2) | (1 << 3) | (1 << 4) | (1 << 5) | (1 << 6);
        stack.m_41784_().m_128405_("HideFlags", hideFlagsValue);
        return stack;
    }
}
