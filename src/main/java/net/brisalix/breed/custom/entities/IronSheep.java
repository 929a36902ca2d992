/*
 * Defines a Sheep variant whose onSheared plays the shear sound and emits GameEvent.f_157781_.
 * When world.f_46443_ is false it also sets m_29878_(true) and returns stacks of getShearedItem().
 * GoldSheep and NetheriteSheep extend it but replace onSheared with their own item lists.
 * getShearedItem() therefore shapes the result only for this class and subclasses that keep this
 * onSheared. m_29855_ is given an empty body, so calls to it leave this entity unchanged.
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
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IronSheep extends Sheep {

    public IronSheep(EntityType<? extends Sheep> entityType, Level level) {
        super(entityType, level);
    }

    @NotNull
    public List<ItemStack> onSheared(@Nullable Player player, @NotNull ItemStack item, Level world, BlockPos pos, int fortune) {
        // player may be null; the ternary picks SoundSource.BLOCKS then and SoundSource.PLAYERS
        // otherwise.
        world.m_6269_(null, this, SoundEvents.f_12344_, player == null ? SoundSource.BLOCKS : SoundSource.PLAYERS, 1.0F, 1.0F);
        this.m_146852_(GameEvent.f_157781_, player);
        if (!world.f_46443_) {
            this.m_29878_(true);
            // Count is 1 plus a draw from m_188503_(3). A draw of 0 still yields one
            // getShearedItem() stack.
            int i = 1 + this.f_19796_.m_188503_(3);
            List<ItemStack> items = new ArrayList<>();
            // Each iteration creates a new stack rather than adding one shared instance, so the
            // returned stacks can be changed independently.
            for (int j = 0; j < i; j++)
                items.add(new ItemStack(this.getShearedItem()));
            return items;
        }
        // When world.f_46443_ is true the caller gets an empty list and m_29878_ is not called,
        // though the sound and game event above have already fired.
        return Collections.emptyList();
    }

    /**
     * The item that onSheared yields: Items.f_42416_ here.
     */
    protected Item getShearedItem() {
        return Items.f_42416_;
    }

    public void m_29855_(@NotNull DyeColor color) {}
}
