// Stand-in for Minecraft 1.20.1's FeatureFlagSet: only the type, which the mod names and never makes.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
