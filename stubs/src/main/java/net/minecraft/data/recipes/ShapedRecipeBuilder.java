// Stand-in for Minecraft 1.20.1's ShapedRecipeBuilder: a shaped crafting recipe's pattern, keys, result and unlock
// criteria, saved under the result item's id with an advancement that unlocks it.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Item> key = new LinkedHashMap<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.m_5456_();
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(char symbol, ItemLike item) {
        key.put(symbol, item.m_5456_());
        return this;
    }

    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * Nothing is validated before building: Minecraft throws an IllegalStateException when no
     * unlock criterion was given, the pattern is empty, or a key symbol is missing from or unused
     * by the pattern, while this stub builds the recipe anyway.
     */
    public void m_176498_(Consumer<FinishedRecipe> writer) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(result);
        ResourceLocation advancementId = new ResourceLocation(id.namespace(), "recipes/" + category.getFolderName() + "/" + id.path());

        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.addProperty("category", category.getFolderName());
        JsonObject keyJson = new JsonObject();
        key.forEach((symbol, item) -> {
            JsonObject ingredient = new JsonObject();
            ingredient.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
            keyJson.add(String.valueOf(symbol), ingredient);
        });
        recipe.add("key", keyJson);
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        recipe.add("pattern", pattern);
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("item", id.toString());
        recipe.add("result", resultJson);
        recipe.addProperty("show_notification", true);

        // The advancement: unlocked by any of the criteria, or by already having the recipe; it rewards the recipe.
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        JsonObject criteriaJson = new JsonObject();
        JsonObject hasTheRecipe = new JsonObject();
        hasTheRecipe.addProperty("recipe", id.toString());
        criteriaJson.add("has_the_recipe", new CriterionTriggerInstance(new ResourceLocation("minecraft", "recipe_unlocked"), hasTheRecipe).serializeToJson());
        JsonArray anyOf = new JsonArray();
        criteria.forEach((name, criterion) -> {
            criteriaJson.add(name, criterion.serializeToJson());
            anyOf.add(name);
        });
        anyOf.add("has_the_recipe");
        advancement.add("criteria", criteriaJson);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        advancement.add("requirements", requirements);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        rewards.add("recipes", recipes);
        advancement.add("rewards", rewards);

        writer.accept(new FinishedRecipe() {
            @Override
            public ResourceLocation getId() {
                return id;
            }

            @Override
            public JsonObject serializeRecipe() {
                return recipe;
            }

            @Override
            public ResourceLocation getAdvancementId() {
                return advancementId;
            }

            @Override
            public JsonObject serializeAdvancement() {
                return advancement;
            }
        });
    }
}
