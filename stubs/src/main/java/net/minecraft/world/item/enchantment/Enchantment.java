// Stand-in for Minecraft 1.20.1's Enchantment: an identity only.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
