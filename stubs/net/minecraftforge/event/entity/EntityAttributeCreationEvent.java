// Stand-in for Forge's EntityAttributeCreationEvent: gives each entity type its attributes, which living entities of that type are made with.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) {
        if (SUPPLIERS.putIfAbsent(type, attributes) != null) {
            throw new IllegalStateException("Duplicate attributes for entity type " + type);
        }
    }

    /** The attributes given to the type, or null. */
    public static AttributeSupplier getSupplier(EntityType<?> type) {
        return SUPPLIERS.get(type);
    }
}
