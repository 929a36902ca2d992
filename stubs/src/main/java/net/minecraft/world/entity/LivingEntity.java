// Stand-in for Minecraft 1.20.1's LivingEntity: attributes, equipment, death drops and experience.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Attributes are bare base values without modifiers, and health plays no part in being alive.
 */
public abstract class LivingEntity extends Entity {
    public float f_20883_;
    private final AttributeSupplier attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private boolean dead;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type);
    }

    public static AttributeSupplier.Builder m_21183_() {
        // Minecraft also adds armour, toughness, knockback resistance and Forge's extra
        // attributes.
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22279_, 0.7D);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22245_(attribute);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.m_8107_();
    }

    public void m_8107_() {
        if (!this.m_9236_().f_46443_) {
            this.serverAiStep();
        }
    }

    protected void serverAiStep() {
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public boolean m_6162_() {
        return false;
    }

    @Override
    public boolean m_6084_() {
        return !dead;
    }

    /** Dies once: on the server, drops the death loot and the experience reward. */
    public void m_6667_(DamageSource source) {
        if (dead) {
            return;
        }
        dead = true;
        if (!this.m_9236_().f_46443_) {
            // Looting is always zero and experience only grows a level counter, without
            // Minecraft's orbs or player-kill checks.
            this.m_7472_(source, 0, source.entity() instanceof Player);
            this.m_9236_().droppedExperience += this.m_213860_();
        }
    }

    protected void m_7472_(DamageSource source, int looting, boolean hitByPlayer) {
    }

    public int m_213860_() {
        return 0;
    }

    protected SoundEvent m_7515_() {
        return null;
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }
}
