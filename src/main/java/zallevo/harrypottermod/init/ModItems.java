/*
 * Declares a deferred item register under "harrypottermod" with one Quaffle item whose properties
 * call m_41487_(1), the same call the time turner makes.
 */
package zallevo.harrypottermod.init;

import de.bradero.harrypotter.harrypottermod.item.QuaffleItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "harrypottermod");

    /**
     * A new QuaffleItem is created inside the supplier, at registration rather than at class load.
     */
    public static final RegistryObject<Item> QUAFFLE =
            ITEMS.register("quaffle", () -> new QuaffleItem(new Item.Properties().m_41487_(1)));
}
