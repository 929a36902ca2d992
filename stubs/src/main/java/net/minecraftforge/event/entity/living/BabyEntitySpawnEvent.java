// Stand-in for Forge's BabyEntitySpawnEvent: posted when two animals breed; a listener may replace the child or cancel.
package net.minecraftforge.event.entity.living;

import javax.annotation.Nullable;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.eventbus.api.Event;

/**
 * No causing player is kept; the game's event also gives the player who bred the pair.
 */
public class BabyEntitySpawnEvent extends Event {
    private final Mob parentA;
    private final Mob parentB;
    @Nullable
    private AgeableMob child;

    public BabyEntitySpawnEvent(Mob parentA, Mob parentB, @Nullable AgeableMob proposedChild) {
        this.parentA = parentA;
        this.parentB = parentB;
        this.child = proposedChild;
    }

    public Mob getParentA() {
        return parentA;
    }

    public Mob getParentB() {
        return parentB;
    }

    @Nullable
    public AgeableMob getChild() {
        return child;
    }

    public void setChild(@Nullable AgeableMob child) {
        this.child = child;
    }
}
