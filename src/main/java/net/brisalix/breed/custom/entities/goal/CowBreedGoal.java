package net.brisalix.breed.custom.entities.goal;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cow;

/**
 * MobBreedGoal whose animal also pairs with any Cow.
 */
public class CowBreedGoal extends MobBreedGoal
{
    public CowBreedGoal(Animal breedingAnimal, double speed)
    {
        super(breedingAnimal, speed, Animal.class, Cow.class);
    }
}
