package net.brisalix.breed.custom.entities.goal;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * Breeds an animal with a partner in love with the same LoveCausedBy. A partner of another class
 * is accepted only when it is of the goal's family, as SheepBreedGoal, CowBreedGoal and
 * PigBreedGoal set; this goal alone has none.
 */
public class MobBreedGoal extends Goal
{
    private static final TargetingConditions PARTNER_TARGETING = TargetingConditions.m_148353_().m_26883_(8.0d).m_148355_();

    protected final Animal animal;
    private final Class<? extends Animal> partnerClass;
    @Nullable
    private final Class<? extends Animal> familyClass;
    protected final Level level;
    @Nullable
    protected Animal partner;
    private int loveTime;
    private final double speedModifier;

    public MobBreedGoal(Animal breedingAnimal, double speed)
    {
        // The default partner class is Animal, so every nearby animal is a candidate and canMate
        // alone decides who qualifies.
        this(breedingAnimal, speed, Animal.class, null);
    }

    protected MobBreedGoal(Animal breedingAnimal, double speed, Class<? extends Animal> partnerType,
                           @Nullable Class<? extends Animal> familyType)
    {
        this.animal = breedingAnimal;
        this.level = breedingAnimal.m_9236_();
        this.partnerClass = partnerType;
        this.familyClass = familyType;
        this.speedModifier = speed;
        // Claiming MOVE and LOOK keeps other goals that use these flags from running at the same
        // time.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_()
    {
        if (!this.animal.m_27593_())
        {
            return false;
        }

        this.partner = this.getFreePartner();
        return this.partner != null;
    }

    @Override
    public boolean m_8045_()
    {
        // Stops after 60 counted ticks even if breeding never happened, so a pair cannot chase
        // each other forever.
        return this.partner.m_6084_() && this.partner.m_27593_() && this.loveTime < 60;
    }

    @Override
    public void m_8041_()
    {
        // Resetting the counter lets the next run wait its full time again.
        this.partner = null;
        this.loveTime = 0;
    }

    @Override
    public void m_8037_()
    {
        assert this.partner != null;
        this.animal.m_21563_().m_24960_(this.partner, 10.0f, this.animal.m_8132_());
        this.animal.m_21573_().m_5624_(this.partner, this.speedModifier);
        ++this.loveTime;

        if (this.loveTime >= this.m_183277_(60) && this.animal.m_20280_(this.partner) < 9.0d)
        {
            this.breed();
        }
    }

    @Nullable
    private Animal getFreePartner()
    {
        List<? extends Animal> list = this.level.m_45971_(this.partnerClass, PARTNER_TARGETING, this.animal, this.animal.m_20191_().m_82400_(8.0d));
        // Starting at the maximum lets the first accepted candidate win; an empty list leaves the
        // result null.
        double closestDistance = Double.MAX_VALUE;
        Animal closest = null;

        for (Animal candidate : list)
        {
            if (this.canMate(this.animal, candidate) && this.animal.m_20280_(candidate) < closestDistance)
            {
                closest = candidate;
                closestDistance = this.animal.m_20280_(candidate);
            }
        }

        return closest;
    }

    /**
     * Can Animals Mate
     */
    public boolean canMate(Animal partnerA, Animal partnerB)
    {
        CompoundTag animalANBT = new CompoundTag();
        CompoundTag animalBNBT = new CompoundTag();
        partnerA.m_20223_(animalANBT);
        partnerB.m_20223_(animalBNBT);

        // Reference equality, so an animal never picks itself.
        if (partnerB == partnerA)
        {
            // A pair must share the exact runtime class, unless the partner is of the goal's
            // family, whatever the first animal's class.
            return false;
        }
        else if (partnerA.getClass() == partnerB.getClass()
                || (this.familyClass != null && this.familyClass.isInstance(partnerB)))
        {
            // both must be in love, caused by the same player
            return partnerA.m_27593_() && partnerB.m_27593_() && animalANBT.m_128451_("LoveCausedBy") == animalBNBT.m_128451_("LoveCausedBy");
        }
        else
        {
            return false;
        }
    }

    /**
     * This method is to mate the two animals.
     */
    protected void breed()
    {
        // The cast needs the level to be a ServerLevel, so this must only run on the server side.
        this.animal.m_27563_((ServerLevel) this.level, this.partner);
    }
}
