/*
 * Declares a deferred entity-type register under the "harrypottermod" namespace and adds a Quaffle
 * entry to it, built in the MISC category with a 0.6F by 0.6F size.
 */
package zallevo.harrypottermod.init;

import de.bradero.harrypotter.harrypottermod.entity.QuaffleEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "harrypottermod");

    /**
     * The builder runs inside the supplier, so the type is built only when the register fires, not
     * when the class loads.
     */
    public static final RegistryObject<EntityType<QuaffleEntity>> QUAFFLE =
            ENTITY_TYPES.register("quaffle", () -> EntityType.Builder.<QuaffleEntity>m_20704_(QuaffleEntity::new, MobCategory.MISC)
                    .m_20699_(0.6F, 0.6F)
                    .m_20712_("quaffle"));
}
