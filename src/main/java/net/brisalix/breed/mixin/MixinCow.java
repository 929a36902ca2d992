/*
 * Mixes into Cow so that the food which starts breeding picks the calf's type, in the same way as
 * the chicken mixin but with a third code. m_6071_ stores 1, 2 or 3 in CAUSED_BY for f_41999_,
 * f_42545_ or DUMMY_EXPERIENCE_BOTTLE, and 0 for other food. m_7380_ and m_7378_ save and load the
 * code as LoveCausedBy. getBreedOffspringModified reads it back from a freshly written tag, and
 * m_27563_ posts BabyEntitySpawnEvent and spawns whatever child remains.
 */
package net.brisalix.breed.mixin;

import com.google.common.base.Suppliers;
import com.mojang.logging.LogUtils;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.brisalix.breed.custom.entities.BreedEntityTypes;
import net.brisalix.breed.custom.entities.goal.CowBreedGoal;
import net.brisalix.breed.custom.items.BreedItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = Cow.class)
public abstract class MixinCow extends Animal{

    /**
     * Shared by m_6898_ and the tempt goal. Built on first use, as DUMMY_EXPERIENCE_BOTTLE is
     * registered after Cow is initialised.
     */
    @Unique
    private static final Supplier<Ingredient> FOOD_ITEMS = Suppliers.memoize(() -> Ingredient.m_43929_(Items.f_42405_, Items.f_42545_, Items.f_41999_, BreedItems.DUMMY_EXPERIENCE_BOTTLE.get()));


    /**
     * Starts at 0, the plain-calf code, until m_6071_ or a saved entry changes it.
     */
    @Unique
    public int CAUSED_BY = 0;

    protected MixinCow(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public boolean m_6898_(@NotNull ItemStack itemsStack) {
        return FOOD_ITEMS.get().test(itemsStack);
    }

    /**
     * @reason edit breeding behavior
     */
    @Overwrite
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 2.0D));
        this.f_21345_.m_25352_(2, new CowBreedGoal(this, 1.0D));
        // TemptGoal uses the same set as m_6898_, so the items that tempt a cow are exactly those
        // it can be fed. This get may be the first use, so goal setup needs the item registered.
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.25D, FOOD_ITEMS.get(), false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }



    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        // super is called before reading LoveCausedBy, and a tag without the key leaves the
        // current value in place.
        if(tag.m_128441_("LoveCausedBy")) CAUSED_BY = tag.m_128451_("LoveCausedBy");
    }

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        super.m_7380_(tag);
        // getBreedOffspringModified reads this entry from a tag filled by m_20223_, so the code
        // must be written here.
        tag.m_128405_("LoveCausedBy",CAUSED_BY);
    }

    /**
     * @reason remember which food caused breeding
     */
    @Override
    @Overwrite
    @NotNull
    public InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // This is checked before the food branch. An f_42446_ stack used on a cow for which
        // m_6162_ is false plays a sound and is swapped through ItemUtils.m_41813_ for a default
        // f_42455_ stack; CAUSED_BY stays as it was.
        if (itemstack.m_150930_(Items.f_42446_) && !m_6162_()) {
            player.m_5496_(SoundEvents.f_11833_, 1.0F, 1.0F);
            ItemStack resultStack = ItemUtils.m_41813_(itemstack, player, Items.f_42455_.m_7968_());
            player.m_21008_(hand, resultStack);
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        } else if (this.m_6898_(itemstack)) {
            int age = this.m_146764_();
            // This branch runs on the server side with age exactly 0 and m_5957_ true. The code is
            // set before m_27595_, so it is ready when breeding reads it; for example, f_42545_
            // stores 2 and later yields ENDER_EYE_COW.
            if (!this.m_9236_().f_46443_ && age == 0 && this.m_5957_()) {
                if(itemstack.m_41720_() == Items.f_41999_)
                {
                    setCAUSED_BY(1);
                }
                else if(itemstack.m_41720_() == Items.f_42545_)
                {
                    setCAUSED_BY(2);
                }
                else if(itemstack.m_41720_() == BreedItems.DUMMY_EXPERIENCE_BOTTLE.get())
                {
                    setCAUSED_BY(3);
                }
                else
                {
                    // Among FOOD_ITEMS only f_42405_ reaches this branch. Resetting to 0 stops an
                    // earlier 1, 2 or 3 from carrying over.
                    setCAUSED_BY(0);
                }
                this.m_142075_(player, hand, itemstack);
                this.m_27595_(player);
                return InteractionResult.SUCCESS;
            } else {
                // If m_6162_ holds, the item is used and m_146740_ gets m_216967_(-age). Otherwise
                // the client returns CONSUME and the server falls through to super.
                if (this.m_6162_()) {
                    this.m_142075_(player, hand, itemstack);
                    this.m_146740_(this.m_216967_(-age), true);
                    return InteractionResult.m_19078_(this.m_9236_().f_46443_);
                }

                if (this.m_9236_().f_46443_) {
                    return InteractionResult.CONSUME;
                }
            }
        }

        return super.m_6071_(player, hand);
    }

    /**
     * parent is ignored, so only this cow's LoveCausedBy, read from a fresh m_20223_ tag, decides.
     * 1 gives OBSIDIAN_COW, 2 gives ENDER_EYE_COW, 3 gives XP_COW, and anything else gives an
     * f_20557_ entity.
     */
    @Unique
    @Nullable
    public Animal getBreedOffspringModified(@NotNull ServerLevel serverLevel, @NotNull AgeableMob parent) {
        CompoundTag compoundtag = new CompoundTag();
        this.m_20223_(compoundtag);
        Logger LOGGER = LogUtils.getLogger();

        if(compoundtag.m_128451_("LoveCausedBy") == 1)
        {
            LOGGER.info("Hello From Obsidian Cow");
            return BreedEntityTypes.OBSIDIAN_COW.get().m_20615_(serverLevel);
        }
        else if(compoundtag.m_128451_("LoveCausedBy") == 2)
        {
            return BreedEntityTypes.ENDER_EYE_COW.get().m_20615_(serverLevel);
        }
        else if(compoundtag.m_128451_("LoveCausedBy") == 3)
        {
            return BreedEntityTypes.XP_COW.get().m_20615_(serverLevel);
        }
        else
        {
            return EntityType.f_20557_.m_20615_(serverLevel);
        }
    }

    /**
     * Builds the child from this cow's code and posts BabyEntitySpawnEvent with this cow as parent
     * A. It stops on cancellation and otherwise spawns the child, which a listener may have
     * replaced.
     */
    @Override
    public void m_27563_(@NotNull ServerLevel level, @NotNull Animal animal) {
        AgeableMob ageablemob = this.getBreedOffspringModified(level, animal);
        final BabyEntitySpawnEvent event = new BabyEntitySpawnEvent(this, animal, ageablemob);
        final boolean cancelled = MinecraftForge.EVENT_BUS.post(event);
        // Listeners may replace the child or set it to null, so the event's value is used from
        // here on, and null spawns nothing.
        ageablemob = event.getChild();
        if (cancelled) {
            //Reset the "inLove" state for the animals
            this.m_146762_(6000);
            animal.m_146762_(6000);
            this.m_27594_();
            animal.m_27594_();
            return;
        }
        if (ageablemob != null) {
            // True only for the exact Cow class. Because it follows the event, it also follows
            // anything a listener did with m_6863_.
            ageablemob.m_6863_(ageablemob.getClass() == Cow.class);
            ageablemob.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F);
            // m_277117_ gets both parents and the child before m_47205_ adds the child to the
            // level.
            this.m_277117_(level, animal, ageablemob);
            level.m_47205_(ageablemob);
        }
    }

    /**
     * Only m_6071_ calls this setter.
     */
    @Unique
    private void setCAUSED_BY(int causedBy) {
        this.CAUSED_BY = causedBy;
    }
}
