/*
 * Gives each of the thirteen custom entity types its default attributes when
 * EntityAttributeCreationEvent fires on the mod event bus. Each entry pairs a type from
 * BreedEntityTypes with a builder from the matching class's static factory, finished by m_22265_.
 * The sheep use m_29873_, the cows m_28307_, the pigs m_29503_ and the two chickens their own
 * createAttributes.
 */
package net.brisalix.breed.custom.event;

import net.brisalix.breed.custom.entities.BlazeChicken;
import net.brisalix.breed.custom.entities.BreedEntityTypes;
import net.brisalix.breed.custom.entities.DiamondSheep;
import net.brisalix.breed.custom.entities.EnderChicken;
import net.brisalix.breed.custom.entities.EnderEyeCow;
import net.brisalix.breed.custom.entities.GoldSheep;
import net.brisalix.breed.custom.entities.GoldenApplePig;
import net.brisalix.breed.custom.entities.IronSheep;
import net.brisalix.breed.custom.entities.LapisSheep;
import net.brisalix.breed.custom.entities.NetheriteSheep;
import net.brisalix.breed.custom.entities.ObsidianCow;
import net.brisalix.breed.custom.entities.TNTPig;
import net.brisalix.breed.custom.entities.TotemPig;
import net.brisalix.breed.custom.entities.XPCow;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "breed", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EventRegistry {

    /**
     * The .get() calls need the BreedEntityTypes entries to be registered before this event fires.
     * A type that has no put here gets no attributes from this method, so a new entity type needs
     * its own line.
     */
    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event){
        event.put(BreedEntityTypes.IRON_SHEEP.get(), IronSheep.m_29873_().m_22265_());
        event.put(BreedEntityTypes.GOLD_SHEEP.get(), GoldSheep.m_29873_().m_22265_());
        event.put(BreedEntityTypes.NETHERITE_SHEEP.get(), NetheriteSheep.m_29873_().m_22265_());
        event.put(BreedEntityTypes.DIAMOND_SHEEP.get(), DiamondSheep.m_29873_().m_22265_());
        event.put(BreedEntityTypes.LAPIS_SHEEP.get(), LapisSheep.m_29873_().m_22265_());
        event.put(BreedEntityTypes.OBSIDIAN_COW.get(), ObsidianCow.m_28307_().m_22265_());
        event.put(BreedEntityTypes.ENDER_EYE_COW.get(), EnderEyeCow.m_28307_().m_22265_());
        event.put(BreedEntityTypes.XP_COW.get(), XPCow.m_28307_().m_22265_());
        event.put(BreedEntityTypes.GOLDEN_APPLE_PIG.get(), GoldenApplePig.m_29503_().m_22265_());
        event.put(BreedEntityTypes.TNT_Pig.get(), TNTPig.m_29503_().m_22265_());
        event.put(BreedEntityTypes.TOTEM_PIG.get(), TotemPig.m_29503_().m_22265_());
        event.put(BreedEntityTypes.ENDER_CHICKEN.get(), EnderChicken.createAttributes().m_22265_());
        event.put(BreedEntityTypes.BLAZE_CHICKEN.get(), BlazeChicken.createAttributes().m_22265_());
    }
}
