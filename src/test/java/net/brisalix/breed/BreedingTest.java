/*
 * Checks which child type results from each vanilla animal and food, then how partners pair and
 * what side effects a breeding attempt leaves. Every test builds its own World. Items are resolved
 * from id strings through World.item. tickUntilBorn yields the child, or null when no birth
 * happens.
 */
package net.brisalix.breed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import standin.Loader;

/** Vanilla animals fed the mod's foods breed the custom animals. */
class BreedingTest {
    @BeforeAll
    static void load() throws Exception {
        Loader.load(Dist.DEDICATED_SERVER);
    }

    /**
     * A new World for each call, so every assertion in a test starts from an empty world.
     */
    private String breed(EntityType<? extends Animal> type, String food) {
        return new World().breed(type, World.item(food));
    }

    @Test
    void chickens() {
        // The food alone decides the child type. The last, plain food must give the vanilla type.
        assertEquals("breed:ender_chicken", breed(EntityType.f_20555_, "minecraft:ender_pearl"));
        assertEquals("breed:blaze_chicken", breed(EntityType.f_20555_, "minecraft:blaze_powder"));
        assertEquals("minecraft:chicken", breed(EntityType.f_20555_, "minecraft:melon_seeds"));
    }

    @Test
    void cows() {
        assertEquals("breed:obsidian_cow", breed(EntityType.f_20557_, "minecraft:obsidian"));
        assertEquals("breed:ender_eye_cow", breed(EntityType.f_20557_, "minecraft:ender_eye"));
        // The food is one of the mod's own dummy items rather than a vanilla one.
        assertEquals("breed:xp_cow", breed(EntityType.f_20557_, "breed:dummy_xp_bottle"));
        assertEquals("minecraft:cow", breed(EntityType.f_20557_, "minecraft:wheat"));
    }

    @Test
    void pigs() {
        assertEquals("breed:golden_apple_pig", breed(EntityType.f_20510_, "minecraft:golden_apple"));
        assertEquals("breed:tnt_pig", breed(EntityType.f_20510_, "minecraft:tnt"));
        assertEquals("breed:totem_pig", breed(EntityType.f_20510_, "breed:dummy_totem"));
        assertEquals("minecraft:pig", breed(EntityType.f_20510_, "minecraft:potato"));
    }

    @Test
    void sheep() {
        assertEquals("breed:iron_sheep", breed(EntityType.f_20520_, "minecraft:iron_nugget"));
        assertEquals("breed:gold_sheep", breed(EntityType.f_20520_, "minecraft:gold_nugget"));
        assertEquals("breed:lapis_sheep", breed(EntityType.f_20520_, "minecraft:lapis_lazuli"));
        assertEquals("breed:diamond_sheep", breed(EntityType.f_20520_, "minecraft:diamond"));
        assertEquals("breed:netherite_sheep", breed(EntityType.f_20520_, "breed:dummy_netherite"));
        assertEquals("minecraft:sheep", breed(EntityType.f_20520_, "minecraft:wheat"));
    }

    @Test
    void partnersPairByFamilyAndCause() {
        World world = new World();
        // A vanilla cow and an obsidian cow fed Items.f_41999_ must produce an obsidian cow, even
        // though the two parents are of different classes.
        world.feed(world.spawn(EntityType.f_20557_, 0), Items.f_41999_);
        world.feed(world.spawn(World.type("breed:obsidian_cow"), 1), Items.f_41999_);
        assertEquals("breed:obsidian_cow", World.id(world.tickUntilBorn()), "a cow pairs with any Cow");

        world = new World();
        // Same food, but a vanilla chicken and an ender chicken must produce no birth.
        world.feed(world.spawn(EntityType.f_20555_, 0), Items.f_42584_);
        world.feed(world.spawn(World.type("breed:ender_chicken"), 1), Items.f_42584_);
        assertNull(world.tickUntilBorn(), "a chicken pairs only with its own class");

        world = new World();
        // Same class, but different foods give different LoveCausedBy values, which the breed goal
        // compares as ints read from each animal's saved tag.
        world.feed(world.spawn(EntityType.f_20557_, 0), Items.f_41999_);
        world.feed(world.spawn(EntityType.f_20557_, 1), Items.f_42405_);
        assertNull(world.tickUntilBorn(), "different causes don't pair");
    }

    @Test
    void aLaterPlainFoodResetsTheCause() {
        World world = new World();
        Cow cow = world.spawn(EntityType.f_20557_, 0);
        world.feed(cow, Items.f_41999_);
        // m_27594_ between the two feedings clears the cause. The plain Items.f_42405_ feeding
        // that follows must then match the partner's, so the child is a vanilla cow.
        cow.m_27594_();
        world.feed(cow, Items.f_42405_);
        world.feed(world.spawn(EntityType.f_20557_, 1), Items.f_42405_);
        assertEquals("minecraft:cow", World.id(world.tickUntilBorn()));
    }

    /**
     * Its handler is an instance method because the test registers an instance on
     * MinecraftForge.EVENT_BUS. It cancels every BabyEntitySpawnEvent.
     */
    public static class Canceller {
        @SubscribeEvent
        public void cancel(BabyEntitySpawnEvent event) {
            event.setCanceled(true);
        }
    }

    @Test
    void aCancelledSpawnResetsBothParents() {
        World world = new World();
        Pig a = world.spawn(EntityType.f_20510_, 0);
        Pig b = world.spawn(EntityType.f_20510_, 1);
        world.feed(a, Items.f_41996_);
        world.feed(b, Items.f_41996_);
        Canceller canceller = new Canceller();
        // The global bus is shared by all tests, so finally unregisters the canceller even if the
        // assertion fails.
        MinecraftForge.EVENT_BUS.register(canceller);
        try {
            assertNull(world.tickUntilBorn());
        } finally {
            MinecraftForge.EVENT_BUS.unregister(canceller);
        }
        // Even with the spawn cancelled, neither parent may stay in love, and both must report
        // m_146764_ above 5000.
        assertFalse(a.m_27593_() || b.m_27593_());
        assertTrue(a.m_146764_() > 5000 && b.m_146764_() > 5000);
    }

    @Test
    void aBabyFedGrowsInsteadOfFallingInLove() {
        World world = new World();
        Animal baby = world.spawn(EntityType.f_20520_, 0);
        baby.m_6863_(true);
        world.feed(baby, Items.f_42415_);
        // Worked number: -24000 + 120 * 20 = -21600. Feeding the baby must add 2400 rather than
        // put it in love.
        assertEquals(-24000 + 120 * 20, baby.m_146764_());
        assertFalse(baby.m_27593_());
    }

    @Test
    void aBucketMilksAnAdultCow() {
        World world = new World();
        world.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_));
        // A vanilla adult cow with a bucket must still turn the bucket into Items.f_42455_.
        world.spawn(EntityType.f_20557_, 0).m_6071_(world.player, InteractionHand.MAIN_HAND);
        assertEquals(Items.f_42455_, world.player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
    }

    @Test
    void aNonFoodClickOnASaddledPigMountsIt() {
        World world = new World();
        Pig pig = world.spawn(EntityType.f_20510_, 0);
        CompoundTag saddled = new CompoundTag();
        // The Saddle flag is loaded through m_7378_. After Items.f_42405_ is fed to the pig,
        // m_20160_ must be true.
        saddled.m_128379_("Saddle", true);
        pig.m_7378_(saddled);
        world.feed(pig, Items.f_42405_);
        assertTrue(pig.m_20160_());
    }
}
