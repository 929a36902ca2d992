// Stand-in for Minecraft 1.20.1's Chicken: a seed-eating animal.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Chicken extends Animal {
    public Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_28263_() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    protected void m_8099_() {
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // Only wheat seeds count here; the game's chicken also eats melon, pumpkin, beetroot and
        // torchflower seeds and pitcher pods.
        return stack.m_150930_(Items.f_42404_);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
    }

    @Override
    public Chicken m_142606_(ServerLevel level, AgeableMob otherParent) {
        return EntityType.f_20555_.m_20615_(level);
    }
}
