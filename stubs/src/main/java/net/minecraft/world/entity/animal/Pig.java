// Stand-in for Minecraft 1.20.1's Pig: a root-eating animal that can carry a saddle.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Pig extends Animal {
    private boolean saddled;

    public Pig(EntityType<? extends Pig> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_29503_() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0D).m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    protected void m_8099_() {
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        return stack.m_150930_(Items.f_42619_) || stack.m_150930_(Items.f_42620_) || stack.m_150930_(Items.f_42732_);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Unlike the game, a saddled pig is not mounted and a held saddle is not put on; only
        // Animal's feeding runs.
        return super.m_6071_(player, hand);
    }

    public boolean m_6254_() {
        return saddled;
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        saddled = tag.m_128471_("Saddle");
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Saddle", saddled);
    }

    @Override
    public Pig m_142606_(ServerLevel level, AgeableMob otherParent) {
        return EntityType.f_20510_.m_20615_(level);
    }
}
