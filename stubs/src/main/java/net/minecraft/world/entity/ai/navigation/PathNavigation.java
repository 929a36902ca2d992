// Stand-in for Minecraft 1.20.1's PathNavigation: the stand-in has no pathfinding, so nothing moves.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    public boolean m_5624_(Entity entity, double speed) {
        return false;
    }
}
