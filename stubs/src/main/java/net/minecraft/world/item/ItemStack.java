// Stand-in for Minecraft 1.20.1's ItemStack: an item, a count and the enchantments on it.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    /** Stands in for the stack's enchantment tag. */
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_ || count <= 0;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public InteractionResult m_41647_(Player player, LivingEntity target, InteractionHand hand) {
        // Calls the stored item even when the stack is empty, where the game calls getItem, which
        // gives air then.
        return item.m_6880_(this, player, target, hand);
    }
}
