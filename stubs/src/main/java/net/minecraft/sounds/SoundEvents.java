// Stand-in for Minecraft 1.20.1's SoundEvents: the sounds the mod names.
package net.minecraft.sounds;

/**
 * Only seven of Minecraft's sound events exist here.
 */
public class SoundEvents {
    public static final SoundEvent f_11750_ = new SoundEvent("entity.chicken.ambient");
    public static final SoundEvent f_11751_ = new SoundEvent("entity.chicken.death");
    public static final SoundEvent f_11752_ = new SoundEvent("entity.chicken.egg");
    public static final SoundEvent f_11753_ = new SoundEvent("entity.chicken.hurt");
    public static final SoundEvent f_11754_ = new SoundEvent("entity.chicken.step");
    public static final SoundEvent f_11833_ = new SoundEvent("entity.cow.milk");
    public static final SoundEvent f_12344_ = new SoundEvent("entity.sheep.shear");
}
