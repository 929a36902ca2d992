/*
 * Declares the mod's entity types in a Forge DeferredRegister under the "breed" namespace, one
 * RegistryObject per type, each built lazily from a supplier lambda. register must be handed the
 * mod event bus so the entries are actually created, and the RegistryObjects, such as the ones
 * BlazeChicken.getBreedOffspring calls get() on, resolve only after that registration has
 * happened.
 */
package net.brisalix.breed.custom.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BreedEntityTypes {
    /**
     * Every entry below is added to this single register, so an entity type left off it is never
     * created even if its class exists.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "breed");

    /**
     * Each builder uses MobCategory.CREATURE, a constructor reference, two sizes passed to
     * m_20699_ and the same id string given to both register and m_20712_; keep those two strings
     * matching when adding a type.
     */
    public static final RegistryObject<EntityType<IronSheep>> IRON_SHEEP =
            ENTITY_TYPES.register("iron_sheep", () -> EntityType.Builder.m_20704_(IronSheep::new, MobCategory.CREATURE)
            .m_20699_(0.9F, 1.3F)
            .m_20712_("iron_sheep"));

    public static final RegistryObject<EntityType<GoldSheep>> GOLD_SHEEP =
            ENTITY_TYPES.register("gold_sheep", () -> EntityType.Builder.m_20704_(GoldSheep::new, MobCategory.CREATURE)
                    .m_20699_(0.9F, 1.3F)
                    .m_20712_("gold_sheep"));

    public static final RegistryObject<EntityType<NetheriteSheep>> NETHERITE_SHEEP =
            ENTITY_TYPES.register("netherite_sheep", () -> EntityType.Builder.m_20704_(NetheriteSheep::new, MobCategory.CREATURE)
                    .m_20699_(0.9F, 1.3F)
                    .m_20712_("netherite_sheep"));

    public static final RegistryObject<EntityType<DiamondSheep>> DIAMOND_SHEEP =
            ENTITY_TYPES.register("diamond_sheep", () -> EntityType.Builder.m_20704_(DiamondSheep::new, MobCategory.CREATURE)
                    .m_20699_(0.9F, 1.3F)
                    .m_20712_("diamond_sheep"));

    public static final RegistryObject<EntityType<LapisSheep>> LAPIS_SHEEP =
            ENTITY_TYPES.register("lapis_sheep", () -> EntityType.Builder.m_20704_(LapisSheep::new, MobCategory.CREATURE)
                    .m_20699_(0.9F, 1.3F)
                    .m_20712_("lapis_sheep"));

    /**
     * The cows share 0.9 and 1.4, one step taller than the sheep's 0.9 and 1.3.
     */
    public static final RegistryObject<EntityType<ObsidianCow>> OBSIDIAN_COW =
            ENTITY_TYPES.register("obsidian_cow", () -> EntityType.Builder.m_20704_(ObsidianCow::new, MobCategory.CREATURE)
                    .m_20699_(0.9F, 1.4F)
                    .m_20712_("obsidian_cow"));

    public static final RegistryObject<EntityType<EnderEyeCow>> ENDER_EYE_COW =
            ENTITY_TYPES.register("ender_eye_cow", () -> EntityType.Builder.m_20704_(EnderEyeCow::new, MobCategory.CREATURE)
                    .m_20699_(0.9F, 1.4F)
                    .m_20712_("ender_eye_cow"));

    public static final RegistryObject<EntityType<XPCow>> XP_COW =
            ENTITY_TYPES.register("xp_cow", () -> EntityType.Builder.m_20704_(XPCow::new, MobCategory.CREATURE)
                    .m_20699_(0.9F, 1.4F)
                    .m_20712_("xp_cow"));

    /**
     * The pigs use 0.9 for both values.
     */
    public static final RegistryObject<EntityType<GoldenApplePig>> GOLDEN_APPLE_PIG =
            ENTITY_TYPES.register("golden_apple_pig", () -> EntityType.Builder.m_20704_(GoldenApplePig::new, MobCategory.CREATURE)
                    .m_20699_(0.9F, 0.9F)
                    .m_20712_("golden_apple_pig"));

    /**
     * The constant name TNT_Pig differs in case from its neighbours; code elsewhere refers to it
     * by this exact name.
     */
    public static final RegistryObject<EntityType<TNTPig>> TNT_Pig =
            ENTITY_TYPES.register("tnt_pig", () -> EntityType.Builder.m_20704_(TNTPig::new, MobCategory.CREATURE)
                    .m_20699_(0.9F, 0.9F)
                    .m_20712_("tnt_pig"));

    public static final RegistryObject<EntityType<TotemPig>> TOTEM_PIG =
            ENTITY_TYPES.register("totem_pig", () -> EntityType.Builder.m_20704_(TotemPig::new, MobCategory.CREATURE)
                    .m_20699_(0.9F, 0.9F)
                    .m_20712_("totem_pig"));

    /**
     * Both chicken types share 0.4 and 0.7; BlazeChicken's m_6431_ scales the second value of its
     * entity dimensions when computing its result.
     */
    public static final RegistryObject<EntityType<EnderChicken>> ENDER_CHICKEN =
            ENTITY_TYPES.register("ender_chicken", () -> EntityType.Builder.m_20704_(EnderChicken::new, MobCategory.CREATURE)
                    .m_20699_(0.4F, 0.7F)
                    .m_20712_("ender_chicken"));

    public static final RegistryObject<EntityType<BlazeChicken>> BLAZE_CHICKEN =
            ENTITY_TYPES.register("blaze_chicken", () -> EntityType.Builder.m_20704_(BlazeChicken::new, MobCategory.CREATURE)
                    .m_20699_(0.4F, 0.7F)
                    .m_20712_("blaze_chicken"));

    /**
     * Call once during mod construction; the lambdas above run only when the registry event fires,
     * not when this class loads.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }


}
