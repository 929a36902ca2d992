/*
 * Gives an IronSheep variant its own onSheared. It plays the shear sound and emits
 * GameEvent.f_157781_. When world.f_46443_ is false, it sets m_29878_(true) and returns 1 plus a
 * m_188503_(3) draw of Items.f_42417_ stacks. The stacks are built from Items.f_42417_ directly,
 * so IronSheep's getShearedItem() is not consulted here.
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

public class GoldSheep extends IronSheep {

    public GoldSheep(EntityType<? extends Sheep> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    @NotNull
    public List<ItemStack> onSheared(@Nullable Player player, @NotNull ItemStack item, @NotNull Level world, @NotNull BlockPos pos, int fortune) {
        // The sound source is BLOCKS when no player is given and PLAYERS otherwise; the sound and
        // the game event fire whether or not f_46443_ is set.
        world.m_6269_(null, this, SoundEvents.f_12344_, player == null ? SoundSource.BLOCKS : SoundSource.PLAYERS, 1.0F, 1.0F);
        this.m_146852_(GameEvent.f_157781_, player);
        if (!world.f_46443_) {
            this.m_29878_(true);
            int i = 1 + this.f_19796_.m_188503_(3);
            List<ItemStack> items = new ArrayList<>();
            for (int j = 0; j < i; j++)
                items.add(new ItemStack(Items.f_42417_));
            return items;
        }
        // When world.f_46443_ is true nothing is produced and m_29878_ is not called.
        return Collections.emptyList();
    }
}
