package net.brisalix.breed;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** A stand-in server level with a player in it, and registry look-ups by id, for the tests. */
public class World {
    public static String id(Entity entity) {
        return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityType<T> type(String id) {
        return (EntityType<T>) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
    }

    public static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    public final ServerLevel level = new ServerLevel();
    public final Player player = new Player(level);

    public <T extends Entity> T spawn(EntityType<T> type, double x) {
        T entity = type.m_20615_(level);
        entity.m_7678_(x, 0, 0, 0.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    /** The player clicks the animal holding one of the item. */
    public InteractionResult feed(Animal animal, Item item) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        return animal.m_6071_(player, InteractionHand.MAIN_HAND);
    }

    /** Ticks the level until a new AgeableMob appears, for at most 200 ticks. */
    public AgeableMob tickUntilBorn() {
        List<Entity> before = List.copyOf(level.entities());
        for (int tick = 0; tick < 200; tick++) {
            level.tick();
            for (Entity entity : level.entities()) {
                if (entity instanceof AgeableMob child && !before.contains(entity)) {
                    return child;
                }
            }
        }
        return null;
    }

    /** Feeds a new pair of the type the item, and returns the id of the child they breed, or null. */
    public String breed(EntityType<? extends Animal> type, Item food) {
        feed(spawn(type, 0), food);
        feed(spawn(type, 1), food);
        AgeableMob child = tickUntilBorn();
        return child == null ? null : id(child);
    }

    public List<Item> droppedItems() {
        return level.entities().stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
    }
}
