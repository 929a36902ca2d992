package net.brisalix.breed.custom.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Same shearing flow as IronSheep, but it yields Items.f_42534_. It inherits the empty m_29855_.
 */
public class LapisSheep extends IronSheep {

    public LapisSheep(EntityType<? extends Sheep> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected Item getShearedItem() {
        return Items.f_42534_;
    }
}
