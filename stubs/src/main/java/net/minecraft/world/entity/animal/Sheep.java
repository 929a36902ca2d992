// Stand-in for Minecraft 1.20.1's Sheep: wool colour and shearing.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.EatBlockGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

public class Sheep extends Animal {
    private EatBlockGoal f_29803_;
    private boolean sheared;
    private DyeColor color = DyeColor.WHITE;

    public Sheep(EntityType<? extends Sheep> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_29873_() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 8.0D).m_22268_(Attributes.f_22279_, 0.23D);
    }

    @Override
    protected void m_8099_() {
        // Only the grass-eating goal is added, unlike the game's full set.
        this.f_29803_ = new EatBlockGoal(this);
        this.f_21345_.m_25352_(5, this.f_29803_);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        return super.m_6071_(player, hand);
    }

    public void m_5851_(SoundSource source) {
        // Unlike the game, no sound plays and no wool drops; shearing only sets the flag.
        m_29878_(true);
    }

    public boolean m_6220_() {
        return this.m_6084_() && !this.m_29875_() && !this.m_6162_();
    }

    public boolean m_29875_() {
        return sheared;
    }

    public void m_29878_(boolean sheared) {
        this.sheared = sheared;
    }

    public DyeColor m_29874_() {
        return color;
    }

    public void m_29855_(DyeColor color) {
        this.color = color;
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        sheared = tag.m_128471_("Sheared");
        // An id outside 0 to 15 throws here; the game gives white.
        color = DyeColor.values()[tag.m_128451_("Color")];
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Sheared", sheared);
        tag.m_128405_("Color", color.ordinal());
    }

    @Override
    public Sheep m_142606_(ServerLevel level, AgeableMob otherParent) {
        return EntityType.f_20520_.m_20615_(level);
    }
}
