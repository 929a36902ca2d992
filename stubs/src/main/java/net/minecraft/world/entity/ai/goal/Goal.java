// Stand-in for Minecraft 1.20.1's Goal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public abstract boolean m_8036_();

    public boolean m_8045_() {
        return this.m_8036_();
    }

    public void m_8056_() {
    }

    public void m_8041_() {
    }

    public void m_8037_() {
    }

    /** Flags keep goals apart in the game; in the stand-in only the breed goals ever run, so they are not kept. */
    public void m_7021_(EnumSet<Flag> flags) {
    }

    /** Goals that need no tick every game tick wait half as many ticks, as in the game. */
    protected int m_183277_(int ticks) {
        return (ticks + 1) / 2;
    }

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET
    }
}
