/*
 * Checks that the mod loads on a dedicated server. The four vanilla animal classes are initialised
 * first, then Loader.load runs. The tests then check that the mod's item and type ids resolve,
 * that each type spawns with a positive attribute, that no renderers are registered, and that
 * vanilla animals accept the mod's foods.
 */
package net.brisalix.breed;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import standin.Loader;

/** The host loads the mod on a server. */
class LoadTest {
    /**
     * The thirteen entity ids without their namespace, the same types that BreedMod gives
     * renderers.
     */
    static final List<String> TYPES = List.of("iron_sheep", "gold_sheep", "netherite_sheep", "diamond_sheep", "lapis_sheep",
            "obsidian_cow", "ender_eye_cow", "xp_cow", "golden_apple_pig", "tnt_pig", "totem_pig", "ender_chicken", "blaze_chicken");

    @BeforeAll
    static void load() throws Exception {
        // As the game's bootstrap does, the vanilla animals are initialised before any mod registers its items.
        for (String animal : List.of("Chicken", "Cow", "Pig", "Sheep")) {
            // Class.forName initialises each class, running its static initialisers, before
            // Loader.load.
            Class.forName("net.minecraft.world.entity.animal." + animal);
        }
        Loader.load(Dist.DEDICATED_SERVER);
    }

    @Test
    void itemsAndTypesResolveAndTypesHaveAttributes() {
        for (String item : List.of("dummy_netherite", "dummy_totem", "dummy_xp_bottle")) {
            assertNotNull(World.item("breed:" + item), item);
        }
        World world = new World();
        for (String type : TYPES) {
            EntityType<LivingEntity> entityType = World.type("breed:" + type);
            assertNotNull(entityType, type);
            LivingEntity entity = world.spawn(entityType, 0);
            // Each type must spawn and report a value above zero for Attributes.f_22276_.
            assertTrue(entity.m_21133_(Attributes.f_22276_) > 0, type);
        }
    }

    @Test
    void noRenderersAreRegisteredOnTheServer() {
        // Called with a new, empty context; an empty result shows that no renderer was bound to
        // any type.
        assertTrue(EntityRenderers.m_174049_(new EntityRendererProvider.Context()).isEmpty());
    }

    @Test
    void mixinsAreApplied() {
        // Each check uses a new World. m_6898_ must return true for each mod food on a vanilla
        // cow, pig and sheep.
        assertTrue(new World().spawn(EntityType.f_20557_, 0).m_6898_(new ItemStack(Items.f_41999_)));
        assertTrue(new World().spawn(EntityType.f_20557_, 0).m_6898_(new ItemStack(World.item("breed:dummy_xp_bottle"))));
        assertTrue(new World().spawn(EntityType.f_20510_, 0).m_6898_(new ItemStack(World.item("breed:dummy_totem"))));
        assertTrue(new World().spawn(EntityType.f_20520_, 0).m_6898_(new ItemStack(World.item("breed:dummy_netherite"))));
    }
}
