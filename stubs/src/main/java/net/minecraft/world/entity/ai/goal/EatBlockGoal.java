// Stand-in for Minecraft 1.20.1's EatBlockGoal: the stand-in has no pathfinding or looking, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class EatBlockGoal extends Goal {
    public EatBlockGoal(Mob mob) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
