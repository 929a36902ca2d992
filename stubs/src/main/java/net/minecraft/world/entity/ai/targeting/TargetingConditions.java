// Stand-in for Minecraft 1.20.1's TargetingConditions: range only; the stand-in has no line of sight.
package net.minecraft.world.entity.ai.targeting;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private double range = -1.0D;

    public static TargetingConditions m_148353_() {
        return new TargetingConditions();
    }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions m_148355_() {
        return this;
    }

    public boolean m_26885_(@Nullable LivingEntity tester, LivingEntity target) {
        if (tester == target || !target.m_6084_()) {
            return false;
        }
        // Range is checked as given; unlike the game, there is no visibility scaling and no
        // two-block minimum.
        if (tester != null && range > 0 && tester.m_20280_(target) > range * range) {
            return false;
        }
        return true;
    }
}
