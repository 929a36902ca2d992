// Stand-in for Minecraft 1.20.1's EnchantmentHelper: puts enchantments on a stack and reads them back.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        stack.enchantments.clear();
        stack.enchantments.putAll(enchantments);
    }

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        return Map.copyOf(stack.enchantments);
    }
}
