// Stand-in for Minecraft 1.20.1's FollowParentGoal: the stand-in has no pathfinding or looking, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
    public FollowParentGoal(Animal mob, double speedModifier) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
