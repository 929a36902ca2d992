/*
 * Exercises each custom animal's own behaviour in a server-side setup. Loader.load runs once
 * before any test. Each test then works through a fresh World to spawn, feed and tick animals and
 * to read dropped items, placed blocks, experience and explosions. Timers such as eggTime and
 * AppleTime are set to 1 so that one m_8107_ call shows their effect. A separate Level(true) is
 * built where a test must show that the client side produces nothing.
 */
package net.brisalix.breed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.brisalix.breed.custom.entities.BlazeChicken;
import net.brisalix.breed.custom.entities.EnderChicken;
import net.brisalix.breed.custom.entities.GoldenApplePig;
import net.brisalix.breed.custom.entities.IronSheep;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import standin.Loader;

/** The custom animals' own behaviour. */
class AnimalBehaviourTest {
    /**
     * Used only as the argument to m_6667_ in the tests that check death drops, experience and
     * explosions.
     */
    private static final DamageSource KILL = new DamageSource(null);

    @BeforeAll
    static void load() throws Exception {
        Loader.load(Dist.DEDICATED_SERVER);
    }

    /**
     * A field initializer, so under JUnit's default per-method lifecycle every test starts with
     * its own World and no drops or explosions left by another test.
     */
    private final World world = new World();

    @Test
    void customChickensBreedByFoodAndLayTheirItems() {
        // The child's type follows the food: Items.f_42593_ on ender chickens gives a blaze
        // chicken, Items.f_42584_ on blaze chickens gives an ender chicken, and Items.f_42404_
        // gives a vanilla chicken.
        assertEquals("breed:blaze_chicken", world.breed(World.type("breed:ender_chicken"), Items.f_42593_));
        assertEquals("breed:ender_chicken", world.breed(World.type("breed:blaze_chicken"), Items.f_42584_));
        assertEquals("minecraft:chicken", world.breed(World.type("breed:blaze_chicken"), Items.f_42404_));

        EnderChicken ender = world.spawn(World.type("breed:ender_chicken"), 5);
        BlazeChicken blaze = world.spawn(World.type("breed:blaze_chicken"), 6);
        // With a value of 1, a single m_8107_ call reaches laying. The chicken is then expected to
        // restart its timer somewhere from 0 up to 1999.
        ender.eggTime = 1;
        blaze.eggTime = 1;
        ender.m_8107_();
        blaze.m_8107_();
        // containsAll does not check order, so either chicken's item may come first.
        assertTrue(world.droppedItems().containsAll(List.of(Items.f_42584_, Items.f_42585_)));
        assertTrue(ender.eggTime >= 0 && ender.eggTime < 2000);
    }

    @Test
    void noEggsFromBabiesJockeysOrOnTheClient() {
        EnderChicken baby = world.spawn(World.type("breed:ender_chicken"), 0);
        baby.m_6863_(true);
        EnderChicken jockey = world.spawn(World.type("breed:ender_chicken"), 1);
        jockey.setChickenJockey(true);
        // Created with m_20615_ directly in a Level whose constructor flag is true, rather than
        // through world.spawn.
        EnderChicken onClient = World.<EnderChicken>type("breed:ender_chicken").m_20615_(new Level(true));
        for (EnderChicken chicken : List.of(baby, jockey, onClient)) {
            chicken.eggTime = 1;
            chicken.m_8107_();
            // The value stays at 1, so in all three cases the timer is not counted down at all,
            // not merely kept from laying.
            assertEquals(1, chicken.eggTime);
        }
        assertEquals(List.of(), world.droppedItems());
    }

    @Test
    void chickenDataSurvivesSaveAndLoad() {
        // Feeding before saving sets the love cause. The loaded chicken is expected to read back
        // the cause 1 that Items.f_42584_ gives, along with the jockey flag and eggTime.
        BlazeChicken saved = world.spawn(World.type("breed:blaze_chicken"), 0);
        world.feed(saved, Items.f_42584_);
        saved.setChickenJockey(true);
        saved.eggTime = 42;
        CompoundTag tag = new CompoundTag();
        saved.m_20223_(tag);

        BlazeChicken loaded = world.spawn(World.type("breed:blaze_chicken"), 1);
        loaded.m_7378_(tag);
        assertTrue(loaded.isChickenJockey());
        assertEquals(42, loaded.eggTime);
        assertEquals(1, loaded.CAUSED_BY);

        // An empty tag leaves CAUSED_BY untouched as well as eggTime.
        loaded.m_7378_(new CompoundTag());
        assertEquals(42, loaded.eggTime, "a missing key keeps the current value");
        assertEquals(1, loaded.CAUSED_BY);
    }

    @Test
    void enderChickenResetLoveClearsItsCause() {
        EnderChicken chicken = world.spawn(World.type("breed:ender_chicken"), 0);
        world.feed(chicken, Items.f_42593_);
        // Items.f_42593_ gives cause 2, and m_27594_ is expected to return it to 0.
        assertEquals(2, chicken.getLoveCausedBy());
        chicken.m_27594_();
        assertEquals(0, chicken.getLoveCausedBy());
    }

    @Test
    void childSpawnEventMakesAnEnderChickensChildAdult() {
        EnderChicken parent = world.spawn(World.type("breed:ender_chicken"), 0);
        // Parent B is always the ender chicken, while parent A is first the ender chicken and then
        // a vanilla EntityType.f_20555_ mob. The child is expected to become an adult only in the
        // first round.
        for (Mob parentA : List.of(parent, world.spawn(EntityType.f_20555_, 1))) {
            // Each round gets its own baby cow, so growth from the first round cannot carry into
            // the second.
            Cow child = world.spawn(EntityType.f_20557_, 2);
            child.m_6863_(true);
            MinecraftForge.EVENT_BUS.post(new BabyEntitySpawnEvent(parentA, parent, child));
            assertEquals(parentA != parent, child.m_6162_(), "only parent A is checked");
        }
    }

    /**
     * Creates a sheep of the given type in the given level and shears it with ItemStack.f_41583_
     * as the tool. It returns the item of each resulting stack and also asserts that the sheared
     * state equals the negation of level.f_46443_.
     */
    private List<Item> shear(String type, Level level) {
        IronSheep sheep = World.<IronSheep>type(type).m_20615_(level);
        List<Item> items = sheep.onSheared(world.player, ItemStack.f_41583_, level, new BlockPos(0, 0, 0), 0).stream().map(ItemStack::m_41720_).toList();
        assertEquals(!level.f_46443_, sheep.m_29875_());
        return items;
    }

    @Test
    void sheepAreShearedForTheirItems() {
        // Iron, gold and lapis sheep each yield one to three stacks, all of the one mapped item.
        for (Map.Entry<String, Item> sheep : Map.of("breed:iron_sheep", Items.f_42416_, "breed:gold_sheep", Items.f_42417_,
                "breed:lapis_sheep", Items.f_42534_).entrySet()) {
            List<Item> items = shear(sheep.getKey(), world.level);
            assertTrue(items.size() >= 1 && items.size() <= 3 && items.stream().allMatch(sheep.getValue()::equals), sheep.getKey());
        }
        // Netherite output comes in pairs of Items.f_42418_ then Items.f_265918_, between one and
        // three pairs. The loop steps by 2, so with 4 items it compares sublists 0 to 1 and 2 to
        // 3.
        List<Item> netherite = shear("breed:netherite_sheep", world.level);
        assertTrue(netherite.size() >= 2 && netherite.size() <= 6);
        for (int i = 0; i < netherite.size(); i += 2) {
            assertEquals(List.of(Items.f_42418_, Items.f_265918_), netherite.subList(i, i + 2));
        }
        // On a client level a diamond sheep yields nothing.
        assertEquals(List.of(), shear("breed:diamond_sheep", new Level(true)));
    }

    @Test
    void diamondSheepGiveDiamondsAndGearWithLevelTenEnchantments() {
        // Repeated 20 times because the count and the enchantments vary between shears. Every run
        // must show pairs of Items.f_42415_, each followed by a stack whose enchantments all have
        // level 10.
        for (int round = 0; round < 20; round++) {
            IronSheep sheep = World.<IronSheep>type("breed:diamond_sheep").m_20615_(world.level);
            // A null player is passed, so the diamond drop path is expected to work without one.
            List<ItemStack> items = sheep.onSheared(null, ItemStack.f_41583_, world.level, new BlockPos(0, 0, 0), 0);
            assertTrue(items.size() >= 2 && items.size() <= 6);
            for (int i = 0; i < items.size(); i += 2) {
                assertEquals(Items.f_42415_, items.get(i).m_41720_());
                Map<?, Integer> enchantments = EnchantmentHelper.m_44831_(items.get(i + 1));
                assertFalse(enchantments.isEmpty());
                assertTrue(enchantments.values().stream().allMatch(level -> level == 10));
            }
        }
    }

    @Test
    void ironFamilySheepCantBeDyed() {
        IronSheep sheep = world.spawn(World.type("breed:gold_sheep"), 0);
        // A gold sheep, cast to IronSheep, still reads DyeColor.WHITE after being asked to turn
        // RED.
        sheep.m_29855_(DyeColor.RED);
        assertEquals(DyeColor.WHITE, sheep.m_29874_());
    }

    @Test
    void cowsMilkedWithABucketDropTheirItem() {
        for (Map.Entry<String, Item> cow : Map.of("breed:obsidian_cow", Items.f_41999_, "breed:ender_eye_cow", Items.f_42545_).entrySet()) {
            // A local World per cow shadows the field, so one cow's drop does not end up in the
            // other's list.
            World world = new World();
            world.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_));
            world.<Cow>spawn(World.type(cow.getKey()), 0).m_6071_(world.player, InteractionHand.MAIN_HAND);
            // The bucket is expected to become Items.f_42455_ and exactly one stack of the cow's
            // mapped item to be dropped.
            assertEquals(Items.f_42455_, world.player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
            assertEquals(List.of(cow.getValue()), world.droppedItems());
        }
    }

    @Test
    void aBabyCowMilkedFallsThroughToTheCow() {
        Cow baby = world.spawn(World.type("breed:obsidian_cow"), 0);
        baby.m_6863_(true);
        world.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_));
        // For a baby, the held item stays Items.f_42446_ and nothing is dropped.
        baby.m_6071_(world.player, InteractionHand.MAIN_HAND);
        assertEquals(Items.f_42446_, world.player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        assertEquals(List.of(), world.droppedItems());
    }

    @Test
    void cowsDeathLootAndExperience() {
        // An ender eye cow's death drops only Items.f_42101_.
        world.<LivingEntity>spawn(World.type("breed:ender_eye_cow"), 0).m_6667_(KILL);
        assertEquals(List.of(Items.f_42101_), world.droppedItems());
        // Measured as a difference from the earlier total, so experience from the first cow's
        // death does not count toward the expected 10000.
        int before = world.level.droppedExperience;
        world.<LivingEntity>spawn(World.type("breed:xp_cow"), 0).m_6667_(KILL);
        assertEquals(10000, world.level.droppedExperience - before);
    }

    @Test
    void goldenApplePigDropsAnAppleOnItsTimer() {
        GoldenApplePig pig = world.spawn(World.type("breed:golden_apple_pig"), 0);
        GoldenApplePig baby = world.spawn(World.type("breed:golden_apple_pig"), 1);
        baby.m_6863_(true);
        // Both timers are at 1, yet exactly one drop is expected, so the baby must not drop. The
        // drop may be either of the two listed items.
        pig.AppleTime = 1;
        baby.AppleTime = 1;
        pig.m_8107_();
        baby.m_8107_();
        assertEquals(1, world.droppedItems().size());
        assertTrue(List.of(Items.f_42436_, Items.f_42437_).contains(world.droppedItems().get(0)));
    }

    @Test
    void tntPigTurnsTheBlockUnderItIntoTntAndExplodesWhenItDies() {
        LivingEntity pig = world.spawn(World.type("breed:tnt_pig"), 0);
        // A single tick must place Blocks.f_50077_ at y -1, directly under the pig at y 0.
        pig.m_8107_();
        assertEquals(Blocks.f_50077_, world.level.m_8055_(new BlockPos(0, -1, 0)).m_60734_());
        pig.m_6667_(KILL);
        // Death must then cause exactly one explosion, with radius 4.0 and the pig as its source.
        assertEquals(1, world.level.explosions.size());
        assertEquals(4.0F, world.level.explosions.get(0).radius());
        assertEquals(pig, world.level.explosions.get(0).source());
    }

    @Test
    void tntPigLeavesAirAndWaterAndDoesntExplodeOnTheClient() {
        LivingEntity overAir = world.spawn(World.type("breed:tnt_pig"), 0);
        // At y 5 the block below is y 4, which must still be Blocks.f_50016_ after a tick.
        overAir.m_7678_(0, 5, 0, 0.0F, 0.0F);
        overAir.m_8107_();
        assertEquals(Blocks.f_50016_, world.level.m_8055_(new BlockPos(0, 4, 0)).m_60734_());
        // The block at (3, -1, 0) is set with flag 3 before the second pig spawns over it, and it
        // must still be Blocks.f_49990_ afterwards.
        world.level.m_7731_(new BlockPos(3, -1, 0), Blocks.f_49990_.m_49966_(), 3);
        LivingEntity overWater = world.spawn(World.type("breed:tnt_pig"), 3);
        overWater.m_8107_();
        assertEquals(Blocks.f_49990_, world.level.m_8055_(new BlockPos(3, -1, 0)).m_60734_());

        // A death in a client-side level must record no explosion.
        Level client = new Level(true);
        World.<LivingEntity>type("breed:tnt_pig").m_20615_(client).m_6667_(KILL);
        assertEquals(List.of(), client.explosions);
    }

    @Test
    void totemPigHoldsThreeTotemsAndDropsOneMore() {
        LivingEntity pig = world.spawn(World.type("breed:totem_pig"), 0);
        // The newly spawned pig must already hold a stack of 3 Items.f_42747_ in its main hand.
        // Its death must drop only one more.
        ItemStack held = pig.m_21120_(InteractionHand.MAIN_HAND);
        assertEquals(Items.f_42747_, held.m_41720_());
        assertEquals(3, held.m_41613_());
        pig.m_6667_(KILL);
        assertEquals(List.of(Items.f_42747_), world.droppedItems());
    }
}
