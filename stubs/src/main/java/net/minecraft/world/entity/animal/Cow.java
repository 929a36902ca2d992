// Stand-in for Minecraft 1.20.1's Cow: a wheat-eating animal.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Cow extends Animal {
    public Cow(EntityType<? extends Cow> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_28307_() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0D).m_22268_(Attributes.f_22279_, 0.2D);
    }

    @Override
    protected void m_8099_() {
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Unlike the game, a bucket is not filled with milk; the call only reaches Animal's
        // feeding.
        return super.m_6071_(player, hand);
    }

    @Override
    public Cow m_142606_(ServerLevel level, AgeableMob otherParent) {
        return EntityType.f_20557_.m_20615_(level);
    }
}
