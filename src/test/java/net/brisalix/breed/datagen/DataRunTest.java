/*
 * Runs the data generation entry point into a temporary folder and checks the three shaped recipes
 * it writes and their unlock advancements. Files are compared as parsed Gson trees, so spacing and
 * the order of object keys do not matter, but the order inside arrays, such as pattern rows and
 * requirements, does.
 */
package net.brisalix.breed.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** The data run writes BreedRecipeProvider's three shaped recipes, each with its unlock advancement. */
class DataRunTest {

    @TempDir
    Path output;

    @Test
    void writesTheThreeShapedRecipes() throws Exception {
        // The folder is the only argument, and every path read below is relative to it.
        standin.DataRun.main(new String[] {output.toString()});

        assertEquals(recipe("[\" a \",\"aba\",\" a \"]", "minecraft:f_42532_", "minecraft:iron_ingot", "breed:dummy_netherite"),
                read("data/breed/recipes/dummy_netherite.json"));
        assertEquals(recipe("[\" a \",\"aba\",\" a \"]", "minecraft:lapis_lazuli", "minecraft:glass_bottle", "breed:dummy_xp_bottle"),
                read("data/breed/recipes/dummy_xp_bottle.json"));
        // Here the roles differ: the emerald (b) sits alone in the top row and gold ingots (a)
        // fill the rest.
        assertEquals(recipe("[\" b \",\"aaa\",\" a \"]", "minecraft:gold_ingot", "minecraft:emerald", "breed:dummy_totem"),
                read("data/breed/recipes/dummy_totem.json"));

        // Only this advancement is compared whole; for the other two only the requirements are
        // checked.
        assertEquals(JsonParser.parseString("""
                {"parent":"minecraft:recipes/root",
                 "criteria":{
                   "has_the_recipe":{"trigger":"minecraft:recipe_unlocked","conditions":{"recipe":"breed:dummy_netherite"}},
                   "has_iron_ingot":{"trigger":"minecraft:inventory_changed",
                                     "conditions":{"items":[{"items":["minecraft:iron_ingot"]}]}}},
                 "requirements":[["has_iron_ingot","has_the_recipe"]],
                 "rewards":{"recipes":["breed:dummy_netherite"]}}"""),
                read("data/breed/advancements/recipes/misc/dummy_netherite.json"));
        // A single inner array means any one of its criteria unlocks the recipe; criterion names
        // are has_ plus the item's path.
        assertEquals(JsonParser.parseString("[[\"has_lapis_lazuli\",\"has_the_recipe\"]]"),
                read("data/breed/advancements/recipes/misc/dummy_xp_bottle.json").getAsJsonObject().get("requirements"));
        assertEquals(JsonParser.parseString("[[\"has_gold_ingot\",\"has_the_recipe\"]]"),
                read("data/breed/advancements/recipes/misc/dummy_totem.json").getAsJsonObject().get("requirements"));
    }

    private static JsonElement recipe(String pattern, String a, String b, String result) {
        // Both keys a and b are always present, and the pattern is spliced in as raw JSON array
        // text such as [" a ","aba"," a "].
        return JsonParser.parseString("{\"type\":\"minecraft:crafting_shaped\",\"category\":\"misc\","
                + "\"key\":{\"a\":{\"item\":\"" + a + "\"},\"b\":{\"item\":\"" + b + "\"}},"
                + "\"pattern\":" + pattern + ",\"result\":{\"item\":\"" + result + "\"},\"show_notification\":true}");
    }

    private JsonElement read(String file) throws Exception {
        return JsonParser.parseString(Files.readString(output.resolve(file)));
    }
}
