// Stand-in for Minecraft 1.20.1's Items: the vanilla items the mod names, registered under their ids.
// f_42532_ and f_42101_ are named after their fields.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42404_ = register("wheat_seeds");
    public static final Item f_42578_ = register("melon_seeds");
    public static final Item f_42577_ = register("pumpkin_seeds");
    public static final Item f_42733_ = register("beetroot_seeds");
    public static final Item f_271133_ = register("torchflower_seeds");
    public static final Item f_276594_ = register("pitcher_pod");
    public static final Item f_42405_ = register("wheat");
    public static final Item f_42584_ = register("ender_pearl");
    public static final Item f_42593_ = register("blaze_powder");
    public static final Item f_42585_ = register("blaze_rod");
    public static final Item f_42545_ = register("ender_eye");
    /**
     * Obsidian and tnt are plain items here, not block items that place their block as in the
     * game.
     */
    public static final Item f_41999_ = register("obsidian");
    public static final Item f_42446_ = register("bucket");
    public static final Item f_42455_ = register("milk_bucket");
    public static final Item f_42436_ = register("golden_apple");
    public static final Item f_42437_ = register("enchanted_golden_apple");
    public static final Item f_41996_ = register("tnt");
    public static final Item f_42747_ = register("totem_of_undying");
    public static final Item f_42619_ = register("carrot");
    public static final Item f_42620_ = register("potato");
    public static final Item f_42732_ = register("beetroot");
    public static final Item f_42684_ = register("carrot_on_a_stick");
    public static final Item f_42450_ = register("saddle");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_42417_ = register("gold_ingot");
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42418_ = register("netherite_ingot");
    public static final Item f_265918_ = register("netherite_upgrade_smithing_template");
    public static final Item f_42534_ = register("lapis_lazuli");
    public static final Item f_42749_ = register("iron_nugget");
    public static final Item f_42587_ = register("gold_nugget");
    public static final Item f_42590_ = register("glass_bottle");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42388_ = register("diamond_sword");
    public static final Item f_42389_ = register("diamond_shovel");
    public static final Item f_42390_ = register("diamond_pickaxe");
    public static final Item f_42391_ = register("diamond_axe");
    public static final Item f_42392_ = register("diamond_hoe");
    public static final Item f_42472_ = register("diamond_helmet");
    public static final Item f_42473_ = register("diamond_chestplate");
    public static final Item f_42474_ = register("diamond_leggings");
    public static final Item f_42475_ = register("diamond_boots");
    public static final Item f_42411_ = register("bow");
    public static final Item f_42532_ = register("f_42532_");
    public static final Item f_42101_ = register("f_42101_");

    /**
     * Each item is a plain Item, so none has the game's own behaviour, such as a bucket picking up
     * liquid, nor its stack size or durability.
     */
    private static Item register(String name) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation(name), new Item(new Item.Properties()));
    }
}
