// Stand-in for Minecraft 1.20.1's BlockLootSubProvider: only its constructor and the m_245660_ (generate) that a
// subclass fills; nothing here runs it.
package net.minecraft.data.loot;

import java.util.Set;

import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;

public abstract class BlockLootSubProvider {
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    protected abstract void m_245660_();
}
