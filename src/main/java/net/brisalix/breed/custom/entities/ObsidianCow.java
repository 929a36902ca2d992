/*
 * Gives a Cow variant an m_6071_ for a held Items.f_42446_ stack on an entity where m_6162_() is
 * false. It plays SoundEvents.f_11833_ and replaces the hand's stack with what ItemUtils.m_41813_
 * returns for an Items.f_42455_ default stack. It then spawns an Items.f_41999_ item with a small
 * random velocity. All other interactions go to Cow's m_6071_.
 */
package net.brisalix.breed.custom.entities;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class ObsidianCow extends Cow {
    public ObsidianCow(EntityType<? extends Cow> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    @NotNull
    public InteractionResult m_6071_(Player player, @NotNull InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (itemstack.m_150930_(Items.f_42446_) && !this.m_6162_()) {
            player.m_5496_(SoundEvents.f_11833_, 1.0F, 1.0F);
            ItemStack resultStack = ItemUtils.m_41813_(itemstack, player, Items.f_42455_.m_7968_());
            player.m_21008_(hand, resultStack);
            // A null return from m_19998_ skips the velocity change; otherwise x and z shift by
            // (draw - draw) * 0.1 and y by draw * 0.05, so draws of 0.3 and 0.8 give an x shift of
            // -0.05.
            ItemEntity itementity = this.m_19998_(Items.f_41999_);
            if (itementity != null)
                itementity.m_20256_(itementity.m_20184_().m_82520_((this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.1F, this.f_19796_.m_188501_() * 0.05F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.1F));
            // The result is built from f_46443_, so this branch returns a value that depends on
            // which side the level reports.
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        return super.m_6071_(player, hand);
    }
}
