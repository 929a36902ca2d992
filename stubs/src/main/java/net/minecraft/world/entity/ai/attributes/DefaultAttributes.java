// Stand-in for Minecraft 1.20.1's DefaultAttributes with Forge's additions: each living entity type's attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;

public class DefaultAttributes {
    /** Filled by Forge's EntityAttributeCreationEvent. */
    public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> FORGE_SUPPLIERS = new HashMap<>();

    /** Built on first use, so that no animal class is initialised before the mods' items are registered. */
    private static class Vanilla {
        static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = Map.of(
                EntityType.f_20555_, Chicken.m_28263_().m_22265_(),
                EntityType.f_20557_, Cow.m_28307_().m_22265_(),
                EntityType.f_20510_, Pig.m_29503_().m_22265_(),
                EntityType.f_20520_, Sheep.m_29873_().m_22265_(),
                EntityType.f_20532_, LivingEntity.m_21183_().m_22265_());
    }

    public static AttributeSupplier m_22297_(EntityType<?> type) {
        AttributeSupplier supplier = FORGE_SUPPLIERS.containsKey(type) ? FORGE_SUPPLIERS.get(type) : Vanilla.SUPPLIERS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No attributes for entity type " + type);
        }
        return supplier;
    }
}
