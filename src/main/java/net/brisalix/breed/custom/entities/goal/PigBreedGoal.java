package net.brisalix.breed.custom.entities.goal;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Pig;

/**
 * MobBreedGoal whose animal also pairs with any Pig.
 */
public class PigBreedGoal extends MobBreedGoal
{
    public PigBreedGoal(Animal breedingAnimal, double speed)
    {
        super(breedingAnimal, speed, Animal.class, Pig.class);
    }
}
