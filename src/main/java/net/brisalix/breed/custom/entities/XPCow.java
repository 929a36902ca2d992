/*
 * Overrides a Cow's m_213860_ to return the constant 10000 regardless of state, leaving all other
 * behaviour to Cow.
 */
package net.brisalix.breed.custom.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.level.Level;

public class XPCow extends Cow {

    public XPCow(EntityType<? extends Cow> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public int m_213860_() {
        return 10000;
    }

}
