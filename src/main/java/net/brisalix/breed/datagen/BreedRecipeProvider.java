/*
 * Generates three shaped MISC recipes that produce the items from BreedItems. m_245200_ builds
 * each recipe from a three-row pattern, binds the pattern characters to vanilla items, adds one
 * unlock criterion made with m_176602_ and m_125977_, and passes the recipe to pWriter.
 */
package net.brisalix.breed.datagen;

import java.util.function.Consumer;

import net.brisalix.breed.custom.items.BreedItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;

public class BreedRecipeProvider extends RecipeProvider {

    public BreedRecipeProvider(PackOutput output) {
        super(output);
    }

    @Override
    protected void m_245200_(@NotNull Consumer<FinishedRecipe> pWriter) {
        // Four 'a' items form a plus around a single 'b' in the centre, and the unlock criterion
        // tracks the 'b' item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, BreedItems.DUMMY_NETHERITE.get())
                .m_126130_(" a ")
                .m_126130_("aba")
                .m_126130_(" a ")
                .m_126127_('a', Items.f_42532_)
                .m_126127_('b', Items.f_42416_)
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_))
                .m_176498_(pWriter);
        // This has the same shape as the first recipe, but the criterion tracks the 'a' item
        // instead.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, BreedItems.DUMMY_EXPERIENCE_BOTTLE.get())
                .m_126130_(" a ")
                .m_126130_("aba")
                .m_126130_(" a ")
                .m_126127_('a', Items.f_42534_)
                .m_126127_('b', Items.f_42590_)
                .m_126132_(m_176602_(Items.f_42534_), m_125977_(Items.f_42534_))
                .m_176498_(pWriter);
        // One 'b' sits in the top centre above a full row of 'a', with one more 'a' below the
        // middle: four 'a' and one 'b' in all. The criterion tracks 'a'.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, BreedItems.DUMMY_TOTEM.get())
                .m_126130_(" b ")
                .m_126130_("aaa")
                .m_126130_(" a ")
                .m_126127_('a', Items.f_42417_)
                .m_126127_('b', Items.f_42616_)
                .m_126132_(m_176602_(Items.f_42417_), m_125977_(Items.f_42417_))
                .m_176498_(pWriter);
    }

}
