/*
 * Declares three plain items in the breed namespace through a Forge DeferredRegister, each built
 * with default Item.Properties. BreedRecipeProvider uses them as recipe results, and MixinCow also
 * uses the experience bottle as cow food.
 */
package net.brisalix.breed.custom.items;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BreedItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "breed");

    public static final RegistryObject<Item> DUMMY_NETHERITE = ITEMS.register("dummy_netherite", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> DUMMY_TOTEM = ITEMS.register("dummy_totem", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> DUMMY_EXPERIENCE_BOTTLE = ITEMS.register("dummy_xp_bottle", () -> new Item(new Item.Properties()));

    /**
     * This has to be called with the mod event bus, or none of the three entries is registered and
     * their get calls fail.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
