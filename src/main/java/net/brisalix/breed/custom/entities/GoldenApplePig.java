/*
 * Turns a Pig into a periodic item source: AppleTime counts down in m_8107_, and on reaching zero
 * the pig plays a sound, spawns one item picked from itemPool, emits GameEvent.f_157810_ and
 * restarts the countdown.
 */
package net.brisalix.breed.custom.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class GoldenApplePig extends Pig {

    /**
     * Starts from a m_188503_(1000) draw; after each drop it is reset from m_188503_(2000)
     * instead.
     */
    public int AppleTime = this.f_19796_.m_188503_(1000);

    ImmutableList<Item> itemPool = ImmutableList.of(Items.f_42436_, Items.f_42437_);

    public GoldenApplePig(EntityType<? extends Pig> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The decrement sits last in the && chain, so the countdown pauses while f_46443_ is true,
        // m_6084_() is false or m_6162_() is true.
        if (!m_9236_().f_46443_ && m_6084_() && !m_6162_() && --AppleTime <= 0) {
            this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
            // The index comes from m_188503_(itemPool.size()), here m_188503_(2), so growing the
            // pool widens the choice with no other change.
            this.m_19998_(itemPool.get(this.f_19796_.m_188503_(itemPool.size())));
            this.m_146850_(GameEvent.f_157810_);
            AppleTime = this.f_19796_.m_188503_(2000);
        }
    }

}
