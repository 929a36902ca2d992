/*
 * Overrides IronSheep's onSheared with the same sound and GameEvent.f_157781_. When world.f_46443_
 * is false, a shear sets m_29878_(true) and returns pairs of Items.f_42418_ and Items.f_265918_
 * stacks. Otherwise it returns an empty list.
 */
package net.brisalix.breed.custom.entities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NetheriteSheep extends IronSheep {

    public NetheriteSheep(EntityType<? extends Sheep> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    @NotNull
    public List<ItemStack> onSheared(@Nullable Player player, @NotNull ItemStack item, Level world, BlockPos pos, int fortune) {
        world.m_6269_(null, this, SoundEvents.f_12344_, player == null ? SoundSource.BLOCKS : SoundSource.PLAYERS, 1.0F, 1.0F);
        this.m_146852_(GameEvent.f_157781_, player);
        if (!world.f_46443_) {
            this.m_29878_(true);
            // The pair count is 1 plus a m_188503_(3) draw; a draw of 1 gives i = 2 and a list of
            // four stacks: f_42418_, f_265918_, f_42418_, f_265918_.
            int i = 1 + this.f_19796_.m_188503_(3);
            List<ItemStack> items = new ArrayList<>();
            // Both adds sit in one loop body, so the list size is always 2 * i and the two items
            // keep alternating.
            for (int j = 0; j < i; j++) {
                items.add(new ItemStack(Items.f_42418_));
                items.add(new ItemStack(Items.f_265918_));
            }
            return items;
        }
        return Collections.emptyList();
    }
}
