/*
 * Makes a Pig that writes Blocks.f_50077_ at m_20097_() each time m_8107_ runs, unless the block
 * read through m_20075_() is f_50016_, f_49990_ or f_50077_. In m_6667_ it requests an explosion
 * of strength 4.0 at its own coordinates before the inherited handling.
 */
package net.brisalix.breed.custom.entities;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.NotNull;

public class TNTPig extends Pig {

    public TNTPig(EntityType<? extends Pig> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        Block block = this.m_20075_().m_60734_();
        // Because f_50077_ is itself in the exclusion list, the write is skipped when the block
        // read is already f_50077_; flag 3 is passed to m_7731_ as is.
        if (block != Blocks.f_50016_ && block != Blocks.f_49990_ && block != Blocks.f_50077_)
            m_9236_().m_7731_(this.m_20097_(), Blocks.f_50077_.m_49966_(), 3);
    }

    @Override
    public void m_6667_(@NotNull DamageSource source) {
        // The explosion happens only when f_46443_ is false and is requested before super.m_6667_,
        // so it uses the coordinates the pig has at that moment.
        if (!m_9236_().f_46443_)
            m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4.0F, Level.ExplosionInteraction.MOB);
        super.m_6667_(source);
    }
}
