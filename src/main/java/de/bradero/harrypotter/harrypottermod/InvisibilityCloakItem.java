package de.bradero.harrypotter.harrypottermod;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Defines a wearable item that cannot stack and equips into the chest slot. On each inventory tick
 * on the non-client side, it checks whether this exact stack is the one worn on the chest. If so,
 * it applies the invisibility effect again for 40 ticks without particles or icon.
 */
public class InvisibilityCloakItem extends Item implements Equipable {

    public InvisibilityCloakItem() {
        super(new Properties().m_41487_(1)); // Kann nicht gestackt werden
    }

    @Override
    public EquipmentSlot m_40402_() {
        return EquipmentSlot.CHEST;
    }

    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        // Nur serverseitig ausführen
        if (!pLevel.m_5776_() && pEntity instanceof Player player) {

            // Prüfen, ob das Item im Brustpanzer-Slot getragen wird
            ItemStack chestStack = player.m_6844_(EquipmentSlot.CHEST);

            // The check compares identity (==), not content. An equal stack held in another slot
            // does not trigger the effect; only the worn instance does.
            if (chestStack == pStack) {
                // Kurzer Effekt ohne Partikel und Symbol, wird jeden Tick erneuert
                MobEffectInstance invis = new MobEffectInstance(MobEffects.f_19609_, 40, 0, true, false, false);
                player.m_7292_(invis);
            }
        }
        // Inherited tick behaviour runs in every case, including on the client side.
        super.m_6883_(pStack, pLevel, pEntity, pSlotId, pIsSelected);
    }
}
