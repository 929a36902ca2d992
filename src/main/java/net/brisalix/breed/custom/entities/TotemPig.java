/*
 * Equips a Pig with a stack of three Items.f_42747_ in its main hand at construction. In m_7472_
 * it adds one more Items.f_42747_ item through m_19998_ after the inherited drops.
 */
package net.brisalix.breed.custom.entities;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class TotemPig extends Pig {
    public TotemPig(EntityType<? extends Pig> entityType, Level level) {
        super(entityType, level);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42747_, 3));
    }

    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean hitByPlayer) {
        super.m_7472_(source, looting, hitByPlayer);
        // The extra item is added after super.m_7472_, whatever source, looting or hitByPlayer
        // values are passed.
        this.m_19998_(Items.f_42747_);
    }
}
