// Stand-in for Minecraft 1.20.1's HolderLookup: only the Provider type, which a data run hands over and the mod keeps.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
