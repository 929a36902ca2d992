/*
 * Breeding goal that always hands Sheep.class to MobBreedGoal, next to a caller-chosen partner
 * type.
 */
package net.brisalix.breed.custom.entities.goal;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Sheep;

/**
 * MobBreedGoal whose animal also pairs with any Sheep.
 */
public class SheepBreedGoal extends MobBreedGoal
{
    public SheepBreedGoal(Animal breedingAnimal, double speed)
    {
        // Without a partner type, Animal.class is used, the widest type allowed.
        this(breedingAnimal, speed, Animal.class);
    }

    public SheepBreedGoal(Animal breedingAnimal, double speed, Class<? extends Animal> partnerType)
    {
        // Sheep.class is passed whatever partnerType is.
        super(breedingAnimal, speed, partnerType, Sheep.class);
    }
}
