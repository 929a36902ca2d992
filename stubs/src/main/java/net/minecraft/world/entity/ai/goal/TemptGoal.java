// Stand-in for Minecraft 1.20.1's TemptGoal: the stand-in has no pathfinding or looking, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    public TemptGoal(Mob mob, double speedModifier, Ingredient items, boolean canScare) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
