// Stand-in for Minecraft 1.20.1's RecipeProvider: runs the subclass's m_245200_ and writes each recipe it gives, and
// the recipe's unlock advancement, as pretty-printed JSON under data/<namespace>/.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final Path dataFolder;

    public RecipeProvider(PackOutput output) {
        this.dataFolder = output.getOutputFolder().resolve("data");
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public void run(CachedOutput output) {
        // No duplicate check: a second recipe with the same id overwrites the first, where
        // Minecraft throws an IllegalStateException.
        m_245200_(recipe -> {
            try {
                write(output, file(recipe.getId(), "recipes"), recipe.serializeRecipe());
                // The advancement is written always, where Minecraft writes it only when
                // serializeAdvancement gives non-null.
                write(output, file(recipe.getAdvancementId(), "advancements"), recipe.serializeAdvancement());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    private Path file(ResourceLocation id, String kind) {
        return dataFolder.resolve(id.namespace()).resolve(kind).resolve(id.path() + ".json");
    }

    private static void write(CachedOutput output, Path path, JsonObject json) throws IOException {
        output.writeIfNeeded(path, GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    /** The criterion met when the player's inventory holds the item. */
    protected static CriterionTriggerInstance m_125977_(ItemLike item) {
        JsonArray ids = new JsonArray();
        ids.add(ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
        JsonObject predicate = new JsonObject();
        predicate.add("items", ids);
        JsonArray items = new JsonArray();
        items.add(predicate);
        JsonObject conditions = new JsonObject();
        conditions.add("items", items);
        return new CriterionTriggerInstance(new ResourceLocation("minecraft", "inventory_changed"), conditions);
    }

    protected static String m_176602_(ItemLike item) {
        return "has_" + ForgeRegistries.ITEMS.getKey(item.m_5456_()).path();
    }
}
