/*
 * Subclasses BlockLootSubProvider with an empty m_245660_, so it adds no block loot tables. The
 * protected constructor passes its arguments straight to super.
 */
package net.brisalix.breed.datagen;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;

public class LootTableProvider extends BlockLootSubProvider {
    protected LootTableProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        super(explosionResistant, enabledFeatures);
    }

    @Override
    protected void m_245660_() {
    }

}
