/*
 * Makes a Cow variant that reacts to a held Items.f_42446_ stack when m_6162_() is false. It plays
 * a sound, swaps the hand's stack and spawns an Items.f_42545_ item with a small random push. Its
 * m_7472_ adds an Items.f_42101_ item after the inherited drops. Any other held stack, or an
 * entity for which m_6162_() is true, falls through to Cow's m_6071_.
 */
package net.brisalix.breed.custom.entities;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class EnderEyeCow extends Cow {

    public EnderEyeCow(EntityType<? extends Cow> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    @NotNull
    public InteractionResult m_6071_(Player player, @NotNull InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        if (itemstack.m_150930_(Items.f_42446_) && !this.m_6162_()) {
            player.m_5496_(SoundEvents.f_11833_, 1.0F, 1.0F);
            // ItemUtils.m_41813_ receives the held stack, the player and a fresh Items.f_42455_
            // default stack, and the next line writes its return value back to the same hand, so
            // the hand ends up holding only what that call returns.
            ItemStack resultStack = ItemUtils.m_41813_(itemstack, player, Items.f_42455_.m_7968_());
            player.m_21008_(hand, resultStack);
            ItemEntity itementity = this.m_19998_(Items.f_42545_);

            // The spawn call can return null, and then no velocity is added. Otherwise x and z
            // each shift by the difference of two draws times 0.1, and y by one draw times 0.05;
            // draws of 0.7 and 0.2 give an x shift of 0.05.
            if (itementity != null) {
                itementity.m_20256_(itementity.m_20184_().m_82520_((this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.1F, this.f_19796_.m_188501_() * 0.05F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.1F));
            }

            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        } else {
            return super.m_6071_(player, hand);
        }
    }

    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean hitByPlayer) {
        super.m_7472_(source, looting, hitByPlayer);
        // The extra item is added only when f_46443_ is false, and only after super has added the
        // inherited drops.
        if (!this.m_9236_().f_46443_) {
            this.m_19998_(Items.f_42101_);
        }
    }
}
