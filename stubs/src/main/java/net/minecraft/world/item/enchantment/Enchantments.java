// Stand-in for Minecraft 1.20.1's Enchantments: the enchantments the mod names, named after their fields.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    /**
     * Each is a bare instance, not registered and with no max level, slots or rarity as the game's
     * have.
     */
    public static final Enchantment f_44952_ = new Enchantment();
    public static final Enchantment f_44962_ = new Enchantment();
    public static final Enchantment f_44965_ = new Enchantment();
    public static final Enchantment f_44966_ = new Enchantment();
    public static final Enchantment f_44967_ = new Enchantment();
    public static final Enchantment f_44968_ = new Enchantment();
    public static final Enchantment f_44969_ = new Enchantment();
    public static final Enchantment f_44970_ = new Enchantment();
    public static final Enchantment f_44971_ = new Enchantment();
    public static final Enchantment f_44972_ = new Enchantment();
    public static final Enchantment f_44973_ = new Enchantment();
    public static final Enchantment f_44976_ = new Enchantment();
    public static final Enchantment f_44977_ = new Enchantment();
    public static final Enchantment f_44978_ = new Enchantment();
    public static final Enchantment f_44979_ = new Enchantment();
    public static final Enchantment f_44980_ = new Enchantment();
    public static final Enchantment f_44981_ = new Enchantment();
    public static final Enchantment f_44982_ = new Enchantment();
    public static final Enchantment f_44984_ = new Enchantment();
    public static final Enchantment f_44985_ = new Enchantment();
    public static final Enchantment f_44986_ = new Enchantment();
    public static final Enchantment f_44987_ = new Enchantment();
    public static final Enchantment f_44988_ = new Enchantment();
    public static final Enchantment f_44989_ = new Enchantment();
    public static final Enchantment f_44990_ = new Enchantment();
}
