// Stand-in for Minecraft 1.20.1's EntityType: a factory and a size; vanilla types are registered under their ids.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only six types exist here, and the builder drops the category and id that Minecraft's EntityType
 * keeps.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<Chicken> f_20555_ = register("chicken", Builder.m_20704_(Chicken::new, MobCategory.CREATURE).m_20699_(0.4F, 0.7F));
    public static final EntityType<Cow> f_20557_ = register("cow", Builder.m_20704_(Cow::new, MobCategory.CREATURE).m_20699_(0.9F, 1.4F));
    public static final EntityType<Pig> f_20510_ = register("pig", Builder.m_20704_(Pig::new, MobCategory.CREATURE).m_20699_(0.9F, 0.9F));
    public static final EntityType<Sheep> f_20520_ = register("sheep", Builder.m_20704_(Sheep::new, MobCategory.CREATURE).m_20699_(0.9F, 1.3F));
    public static final EntityType<ItemEntity> f_20461_ = register("item", Builder.<ItemEntity>m_20704_((type, level) -> new ItemEntity(level, 0, 0, 0, ItemStack.f_41583_), MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<Player> f_20532_ = register("player", Builder.<Player>m_20704_((type, level) -> new Player(level), MobCategory.MISC).m_20699_(0.6F, 1.8F));

    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;

    private EntityType(EntityFactory<T> factory, EntityDimensions dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        return ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), builder.m_20712_(name));
    }

    /**
     * Never returns null, unlike Minecraft, which returns null for a type disabled by the level's
     * feature flags.
     */
    public T m_20615_(Level level) {
        return factory.m_20721_(this, level);
    }

    public EntityDimensions dimensions() {
        return dimensions;
    }

    @Override
    public String toString() {
        // Gives the registry id; Minecraft gives the description id instead.
        return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this));
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = new EntityDimensions(width, height);
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, dimensions);
        }
    }
}
