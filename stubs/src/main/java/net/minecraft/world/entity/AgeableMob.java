// Stand-in for Minecraft 1.20.1's AgeableMob: age, babies growing up, and feeding babies.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/**
 * Age counts toward zero on client and server alike, unlike Minecraft, where only the server
 * counts it.
 */
public abstract class AgeableMob extends Mob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    @Nullable
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);

    public int m_146764_() {
        return age;
    }

    public void m_146762_(int age) {
        this.age = age;
    }

    /** Brings the age amount seconds closer to adulthood, never past it. */
    public void m_146740_(int amount, boolean forced) {
        // Ignores forced, unlike Minecraft, which keeps a forced age.
        m_146762_(Math.min(0, age + amount * 20));
    }

    public static int m_216967_(int ticksUntilAdult) {
        return (int) ((float) (ticksUntilAdult / 20) * 0.1F);
    }

    @Override
    public boolean m_6162_() {
        return age < 0;
    }

    public void m_6863_(boolean baby) {
        m_146762_(baby ? -24000 : 0);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_6084_()) {
            age += Integer.compare(0, age);
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        m_146762_(tag.m_128451_("Age"));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", age);
    }
}
