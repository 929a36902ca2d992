/*
 * Wires the mod into Forge at load time. The constructor takes this mod's event bus from the
 * loading context and passes it to BreedItems and then BreedEntityTypes so their registrations
 * attach to it. A nested client-only subscriber waits for client setup and binds one renderer
 * constructor to each of the thirteen custom entity types. It reads each type through get(), so it
 * relies on the types registered through the constructor.
 */
package net.brisalix.breed;

import net.brisalix.breed.custom.entities.BreedEntityTypes;
import net.brisalix.breed.custom.entities.client.BlazeChickenRenderer;
import net.brisalix.breed.custom.entities.client.DiamondSheepRenderer;
import net.brisalix.breed.custom.entities.client.EnderChickenRenderer;
import net.brisalix.breed.custom.entities.client.EnderEyeCowRenderer;
import net.brisalix.breed.custom.entities.client.GoldSheepRenderer;
import net.brisalix.breed.custom.entities.client.GoldenApplePigRenderer;
import net.brisalix.breed.custom.entities.client.IronSheepRenderer;
import net.brisalix.breed.custom.entities.client.LapisSheepRenderer;
import net.brisalix.breed.custom.entities.client.NetheriteSheepRenderer;
import net.brisalix.breed.custom.entities.client.ObsidianCowRenderer;
import net.brisalix.breed.custom.entities.client.TNTPigRenderer;
import net.brisalix.breed.custom.entities.client.TotemPigRenderer;
import net.brisalix.breed.custom.entities.client.XPCowRenderer;
import net.brisalix.breed.custom.items.BreedItems;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Registers the mod's items and entity types on the mod bus; the client registers a renderer for each type.
 */
@Mod("breed")
public class BreedMod {

    /**
     * Runs once when Forge builds the mod. Both registration classes receive the same mod-specific
     * bus, not MinecraftForge.EVENT_BUS.
     */
    public BreedMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BreedItems.register(modEventBus);
        BreedEntityTypes.register(modEventBus);
    }

    /**
     * value = Dist.CLIENT keeps this subscriber, and the renderer classes it names, out of a
     * dedicated server. LoadTest checks that no renderers exist there.
     */
    @Mod.EventBusSubscriber(modid = "breed", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        /**
         * Must be static because the annotation registers the class itself rather than an
         * instance, and Forge then only calls static handlers.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Each call pairs one registered type with a renderer constructor reference, which is
            // invoked later with a renderer context. A new entity type needs a line here as well
            // as its entry in BreedEntityTypes, or it has no renderer on the client.
            EntityRenderers.m_174036_(BreedEntityTypes.IRON_SHEEP.get(), IronSheepRenderer::new);
            EntityRenderers.m_174036_(BreedEntityTypes.GOLD_SHEEP.get(), GoldSheepRenderer::new);
            EntityRenderers.m_174036_(BreedEntityTypes.NETHERITE_SHEEP.get(), NetheriteSheepRenderer::new);
            EntityRenderers.m_174036_(BreedEntityTypes.DIAMOND_SHEEP.get(), DiamondSheepRenderer::new);
            EntityRenderers.m_174036_(BreedEntityTypes.LAPIS_SHEEP.get(), LapisSheepRenderer::new);
            EntityRenderers.m_174036_(BreedEntityTypes.OBSIDIAN_COW.get(), ObsidianCowRenderer::new);
            EntityRenderers.m_174036_(BreedEntityTypes.ENDER_EYE_COW.get(), EnderEyeCowRenderer::new);
            EntityRenderers.m_174036_(BreedEntityTypes.XP_COW.get(), XPCowRenderer::new);
            EntityRenderers.m_174036_(BreedEntityTypes.GOLDEN_APPLE_PIG.get(), GoldenApplePigRenderer::new);
            EntityRenderers.m_174036_(BreedEntityTypes.TNT_Pig.get(), TNTPigRenderer::new);
            EntityRenderers.m_174036_(BreedEntityTypes.TOTEM_PIG.get(), TotemPigRenderer::new);
            EntityRenderers.m_174036_(BreedEntityTypes.ENDER_CHICKEN.get(), EnderChickenRenderer::new);
            EntityRenderers.m_174036_(BreedEntityTypes.BLAZE_CHICKEN.get(), BlazeChickenRenderer::new);
        }
    }
}
