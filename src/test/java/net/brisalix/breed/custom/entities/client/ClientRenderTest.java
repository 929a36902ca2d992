/*
 * Loads the mod for the client side, builds every registered entity renderer once, and checks the
 * thirteen listed breed types against them. One test asks each type's renderer for the texture of
 * a fresh entity and requires that file on the test classpath, another records which textures the
 * gold sheep renderer asks for, and the last compares both chicken renderers' bob value with a
 * formula.
 */
package net.brisalix.breed.custom.entities.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.brisalix.breed.custom.entities.BlazeChicken;
import net.brisalix.breed.custom.entities.EnderChicken;
import net.brisalix.breed.custom.entities.GoldSheep;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Loader;

/** On the client every type has a renderer with a shipped texture, iron-family fur, chicken wing bob. */
class ClientRenderTest {
    private static final List<String> TYPES = List.of("iron_sheep", "gold_sheep", "netherite_sheep", "diamond_sheep",
            "lapis_sheep", "obsidian_cow", "ender_eye_cow", "xp_cow", "golden_apple_pig", "tnt_pig", "totem_pig",
            "ender_chicken", "blaze_chicken");

    private static Map<EntityType<?>, EntityRenderer<?>> renderers;

    @BeforeAll
    static void load() throws Exception {
        // Must come before m_174049_, which builds renderers only for the providers registered by
        // the time it runs.
        Loader.load(Dist.CLIENT);
        // One map, built with a fresh context, is shared by all three tests.
        renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
    }

    private static EntityType<?> type(String id) {
        // Ids are looked up in the breed namespace, so gold_sheep becomes breed:gold_sheep.
        return ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("breed", id));
    }

    @Test
    @SuppressWarnings("unchecked")
    void everyTypeHasARendererWhoseTextureShips() {
        for (String id : TYPES) {
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(type(id));
            assertNotNull(renderer, id);
            ResourceLocation texture = renderer.m_5478_(type(id).m_20615_(new ServerLevel()));
            // The texture id maps to a classpath path: breed:textures/entity/sheep/gold_sheep.png
            // must exist as assets/breed/textures/entity/sheep/gold_sheep.png, and a failure names
            // both the type id and the texture.
            assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()),
                    id + " -> " + texture);
        }
    }

    @Test
    void ironFamilySheepDrawsItsOwnFurUnlessShearedOrInvisible() {
        GoldSheepRenderer renderer = (GoldSheepRenderer) renderers.get(type("gold_sheep"));
        GoldSheep sheep = (GoldSheep) type("gold_sheep").m_20615_(new ServerLevel());
        ResourceLocation body = new ResourceLocation("breed", "textures/entity/sheep/gold_sheep.png");

        // Order matters here: the body buffer is expected first, then the fur.
        assertEquals(List.of(body, new ResourceLocation("breed", "textures/entity/sheep/gold_sheep_fur.png")), draw(renderer, sheep));
        sheep.m_29878_(true);
        assertEquals(List.of(body), draw(renderer, sheep));
        sheep.m_29878_(false);
        sheep.m_6842_(true);
        // An empty list means neither body nor fur was asked for.
        assertEquals(List.of(), draw(renderer, sheep));
    }

    private static List<ResourceLocation> draw(GoldSheepRenderer renderer, GoldSheep sheep) {
        MultiBufferSource.Recording buffer = new MultiBufferSource.Recording();
        // Each call records into a new Recording, so the lists of separate draws never mix.
        renderer.m_7392_(sheep, 0.0F, 1.0F, new PoseStack(), buffer, 0xF000F0);
        return buffer.textures;
    }

    @Test
    void chickenWingBobFollowsFlap() {
        EnderChicken ender = (EnderChicken) type("ender_chicken").m_20615_(new ServerLevel());
        ender.oFlap = 0.5F;
        ender.flap = 2.0F;
        ender.oFlapSpeed = 0.1F;
        ender.flapSpeed = 0.6F;
        float bob = ((EnderChickenRenderer) renderers.get(type("ender_chicken"))).m_6930_(ender, 1.0F);
        // At partial tick 1.0 only flap and flapSpeed enter the expected value: sin(2.0) is about
        // 0.909, so the bob is about 1.909 × 0.6 ≈ 1.146, and the tolerance absorbs float
        // rounding.
        assertEquals((Math.sin(2.0) + 1) * 0.6, bob, 1e-5);

        BlazeChicken blaze = (BlazeChicken) type("blaze_chicken").m_20615_(new ServerLevel());
        blaze.oFlap = 0.5F;
        blaze.flap = 4.0F;
        blaze.oFlapSpeed = 0.1F;
        blaze.flapSpeed = 0.8F;
        bob = ((BlazeChickenRenderer) renderers.get(type("blaze_chicken"))).m_6930_(blaze, 1.0F);
        // Same check with other numbers: sin(4.0) ≈ -0.757, so the bob is about 0.243 × 0.8 ≈
        // 0.195.
        assertEquals((Math.sin(4.0) + 1) * 0.8, bob, 1e-5);
    }
}
