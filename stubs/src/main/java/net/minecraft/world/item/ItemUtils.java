// Stand-in for Minecraft 1.20.1's ItemUtils.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    /** Uses up one of the held stack; the result replaces it, or goes to the inventory when some are left. */
    public static ItemStack m_41813_(ItemStack held, Player player, ItemStack result) {
        held.m_41774_(1);
        if (held.m_41619_()) {
            return result;
        }
        player.inventory.add(result);
        return held;
    }
}
