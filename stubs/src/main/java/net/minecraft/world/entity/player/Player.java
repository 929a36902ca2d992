// Stand-in for Minecraft 1.20.1's Player: hands, a plain inventory list, and riding; it never sneaks.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>();

    public Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public boolean m_36341_() {
        return false;
    }
}
