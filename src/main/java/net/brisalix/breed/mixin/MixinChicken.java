/*
 * Mixes into Chicken so that the food which starts breeding decides the chick's type. m_6071_
 * stores a food code in CAUSED_BY, and the injected save hooks keep it under LoveCausedBy.
 * getBreedOffspringModified reads the code back from a freshly written tag to pick ENDER_CHICKEN,
 * BLAZE_CHICKEN or a plain chick. m_27563_ then posts BabyEntitySpawnEvent, honours a cancellation
 * or a replaced child, and adds the result to the level.
 */
package net.brisalix.breed.mixin;

import com.mojang.logging.LogUtils;

import javax.annotation.Nullable;

import net.brisalix.breed.custom.entities.BreedEntityTypes;
import net.brisalix.breed.custom.entities.goal.MobBreedGoal;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Chicken.class)
public abstract class MixinChicken extends Animal {
    /**
     * Eight accepted foods, used by the isFood injection and by TemptGoal. f_42584_ and f_42593_
     * are the only two that select the custom chicks.
     */
    @Unique
    private static final Ingredient FOOD_ITEMS_MODIFIED = Ingredient.m_43929_(Items.f_42404_, Items.f_42578_, Items.f_42577_, Items.f_42733_, Items.f_271133_, Items.f_276594_, Items.f_42584_, Items.f_42593_);

    /**
     * Food code: 0 for other food, 1 for f_42584_, 2 for f_42593_. It starts at 1, so with no
     * feeding through m_6071_ and no saved entry, offspring take the ENDER_CHICKEN branch.
     */
    @Unique
    public int CAUSED_BY = 1;

    protected MixinChicken(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(
            method = "readAdditionalSaveData",
            at = @At("TAIL")
    )
    private void readAdditionalSaveData(CompoundTag tag, CallbackInfo ci) {
        // The field is only overwritten when the key exists, so a tag without it keeps the current
        // value.
        if(tag.m_128441_("LoveCausedBy")) CAUSED_BY = tag.m_128451_("LoveCausedBy");
    }

    @Inject(
            method = "addAdditionalSaveData",
            at = @At("TAIL")
    )
    private void addAdditionalSaveData(CompoundTag tag, CallbackInfo ci) {
        // getBreedOffspringModified reads this entry rather than the field, so the code has to be
        // written here.
        tag.m_128405_("LoveCausedBy",CAUSED_BY);
    }

    @Unique
    protected void setCAUSED_BY(int causedBy) {
        this.CAUSED_BY = causedBy;
    }


    @Override
    @NotNull
    public InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (this.m_6898_(itemstack)) {
            int age = this.m_146764_();
            // This branch runs on the server side with age exactly 0 and m_5957_ true. The code is
            // set before m_27595_, so it is in place when breeding reads it later.
            if (!this.m_9236_().f_46443_ && age == 0 && this.m_5957_()) {
                if(itemstack.m_41720_() == Items.f_42584_)
                {
                    setCAUSED_BY(1);
                }
                else if(itemstack.m_41720_() == Items.f_42593_)
                {
                    setCAUSED_BY(2);
                }
                else
                {
                    // Resetting to 0 stops an earlier 1 or 2 from carrying over. For example, feed
                    // f_42593_ once and another food next time, and this chicken's next chick is
                    // plain.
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


    @Inject(
            method = "isFood",
            at = @At("TAIL"),
            cancellable = true
    )
    public void isFood(ItemStack stack, @NotNull CallbackInfoReturnable<Boolean> cir) {
        // Runs at TAIL and always sets the return value, so the original result is discarded and
        // membership in FOOD_ITEMS_MODIFIED alone decides.
        cir.setReturnValue(FOOD_ITEMS_MODIFIED.test(stack));
    }

    /**
     * @reason edit breeding behavior
     */
    @Overwrite
    protected void m_8099_() {
        // MobBreedGoal takes priority 2, between PanicGoal and TemptGoal. TemptGoal uses
        // FOOD_ITEMS_MODIFIED, the same set that isFood returns.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.4D));
        this.f_21345_.m_25352_(2, new MobBreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0D, FOOD_ITEMS_MODIFIED, false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.1D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    /**
     * parent is not read, so only this chicken's code counts. m_20223_ fills a fresh tag and
     * LoveCausedBy is read from it: 1 gives ENDER_CHICKEN, 2 gives BLAZE_CHICKEN, and any other
     * value gives an f_20555_ entity.
     */
    @Unique
    @Nullable
    public Animal getBreedOffspringModified(@NotNull ServerLevel serverLevel, @NotNull AgeableMob parent) {
        CompoundTag compoundtag = new CompoundTag();
        this.m_20223_(compoundtag);
        Logger LOGGER = LogUtils.getLogger();

        if(compoundtag.m_128451_("LoveCausedBy") == 1)
        {
            LOGGER.info("Hello From Ender Chicken");
            return BreedEntityTypes.ENDER_CHICKEN.get().m_20615_(serverLevel);
        }
        else if(compoundtag.m_128451_("LoveCausedBy") == 2)
        {
            return BreedEntityTypes.BLAZE_CHICKEN.get().m_20615_(serverLevel);
        }
        else
        {
            return EntityType.f_20555_.m_20615_(serverLevel);
        }
    }

    @Override
    public void m_27563_(@NotNull ServerLevel level, @NotNull Animal animal) {
        AgeableMob ageablemob = this.getBreedOffspringModified(level, animal);
        final BabyEntitySpawnEvent event = new BabyEntitySpawnEvent(this, animal, ageablemob);
        final boolean cancelled = MinecraftForge.EVENT_BUS.post(event);
        // The child is read again after posting, because listeners can swap it or set it to null;
        // a null child means nothing spawns.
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
            // True only for the exact Chicken class. Because this runs after the event, it follows
            // any m_6863_ call that a listener such as ChildSpawnEvent made.
            ageablemob.m_6863_(ageablemob.getClass() == Chicken.class);
            ageablemob.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F);
            // m_277117_ receives both parents and the child before m_47205_ adds the child to the
            // level.
            this.m_277117_(level, animal, ageablemob);
            level.m_47205_(ageablemob);
        }
    }
}
