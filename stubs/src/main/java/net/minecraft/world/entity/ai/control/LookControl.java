// Stand-in for Minecraft 1.20.1's LookControl: the stand-in turns no heads.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public void m_24960_(Entity entity, float deltaYaw, float deltaPitch) {
    }
}
