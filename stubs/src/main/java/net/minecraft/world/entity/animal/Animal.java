// Stand-in for Minecraft 1.20.1's Animal: food, love and breeding, with Forge's BabyEntitySpawnEvent.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_146764_() != 0) {
            inLove = 0;
        }
        if (inLove > 0) {
            --inLove;
        }
    }

    public boolean m_6898_(ItemStack stack) {
        return stack.m_150930_(Items.f_42405_);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (this.m_6898_(stack)) {
            int age = this.m_146764_();
            if (!this.m_9236_().f_46443_ && age == 0 && this.m_5957_()) {
                this.m_142075_(player, hand, stack);
                this.m_27595_(player);
                return InteractionResult.SUCCESS;
            }
            if (this.m_6162_()) {
                this.m_142075_(player, hand, stack);
                this.m_146740_(m_216967_(-age), true);
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
            if (this.m_9236_().f_46443_) {
                return InteractionResult.CONSUME;
            }
        }
        return super.m_6071_(player, hand);
    }

    protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) {
        // Always shrinks the stack; the game leaves it alone for a player in creative mode.
        stack.m_41774_(1);
    }

    public boolean m_5957_() {
        return inLove <= 0;
    }

    public void m_27595_(@Nullable Player player) {
        // The player is ignored; the game keeps it as the love cause.
        inLove = 600;
    }

    public boolean m_27593_() {
        return inLove > 0;
    }

    public void m_27594_() {
        inLove = 0;
    }

    public boolean m_7848_(Animal other) {
        return other != this && other.getClass() == this.getClass() && this.m_27593_() && other.m_27593_();
    }

    public void m_27563_(ServerLevel level, Animal partner) {
        BabyEntitySpawnEvent event = new BabyEntitySpawnEvent(this, partner, this.m_142606_(level, partner));
        boolean cancelled = MinecraftForge.EVENT_BUS.post(event);
        AgeableMob child = event.getChild();
        if (cancelled) {
            this.m_146762_(6000);
            partner.m_146762_(6000);
            this.m_27594_();
            partner.m_27594_();
            return;
        }
        if (child != null) {
            child.m_6863_(true);
            child.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F);
            this.m_277117_(level, partner, child);
            level.m_47205_(child);
        }
    }

    public void m_277117_(ServerLevel level, Animal partner, @Nullable AgeableMob child) {
        // Only cooldowns and love are reset; the game also awards the love cause's stats and drops
        // one to seven experience.
        this.m_146762_(6000);
        partner.m_146762_(6000);
        this.m_27594_();
        partner.m_27594_();
    }

    @Override
    public int m_213860_() {
        return 1 + this.f_19796_.m_188503_(3);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        inLove = tag.m_128451_("InLove");
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only InLove is kept; the game also saves the love cause's UUID.
        tag.m_128405_("InLove", inLove);
    }
}
