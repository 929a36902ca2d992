// Stand-in for Minecraft 1.20.1's Mob: goals, look control and navigation (which moves nothing).
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Server AI ticks only the goal selector; Minecraft also runs targets, sensing and movement
 * controls.
 */
public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    private final LookControl lookControl = new LookControl();
    private final PathNavigation navigation = new PathNavigation();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) {
            this.m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        // Minecraft also adds follow range and attack knockback.
        return LivingEntity.m_21183_();
    }

    protected void m_8099_() {
    }

    @Override
    protected void serverAiStep() {
        f_21345_.tick();
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public int m_8132_() {
        return 40;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }
}
