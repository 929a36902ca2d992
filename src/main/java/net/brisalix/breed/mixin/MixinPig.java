/*
 * Lets a pig be bred into one of the mod's pig types, chosen by the food that started its love
 * mode. The interaction handler records a cause code in CAUSED_BY from the item fed, and the save
 * hooks persist it under "LoveCausedBy". At breeding time, getBreedOffspringModified reads that
 * code back out of a freshly written tag to pick the child's entity type. The child then goes
 * through Forge's BabyEntitySpawnEvent before it is placed at this pig's position and added to the
 * world. Goal setup installs the mod's PigBreedGoal and a tempt goal for the same food set that
 * the food check uses.
 */
package net.brisalix.breed.mixin;

import com.google.common.base.Suppliers;
import com.mojang.logging.LogUtils;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.brisalix.breed.custom.entities.BreedEntityTypes;
import net.brisalix.breed.custom.entities.goal.PigBreedGoal;
import net.brisalix.breed.custom.items.BreedItems;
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
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Pig.class)
public abstract class MixinPig extends Animal {
    @Shadow
    public abstract boolean m_6254_();

    /**
     * Shared by isFood, the second tempt goal and the interaction handler, so all three accept the
     * same stacks. Built on first use, as DUMMY_TOTEM is registered after Pig is initialised.
     */
    @Unique
    private static final Supplier<Ingredient> MODIFIED_FOOD_ITEMS = Suppliers.memoize(() -> Ingredient.m_43929_(Items.f_42619_, Items.f_42620_, Items.f_42732_, Items.f_42436_, Items.f_41996_, BreedItems.DUMMY_TOTEM.get()));

    /**
     * Cause code of the current love mode: 0 for plain food, and 1, 2 or 3 for f_42436_, f_41996_
     * or DUMMY_TOTEM. getBreedOffspringModified maps it to a child type.
     */
    @Unique
    public int CAUSED_BY = 0;

    protected MixinPig(EntityType<? extends Animal> type, Level world) {
        super(type, world);
    }

    /**
     * Replaces the original result with a test against MODIFIED_FOOD_ITEMS, so that set alone
     * decides what counts as food.
     */
    @Inject(method = "isFood", at = @At("TAIL"), cancellable = true)
    private void isFood(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(MODIFIED_FOOD_ITEMS.get().test(stack));
    }

    /**
     * Replaces the goal setup entirely. PigBreedGoal takes priority 3, and both tempt goals share
     * priority 4: one tempts with f_42684_ alone, the other with the shared food set.
     */
    @Overwrite
    protected void m_8099_() {
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(1, new PanicGoal(this, 1.25D));
        f_21345_.m_25352_(3, new PigBreedGoal(this, 1.0D));
        f_21345_.m_25352_(4, new TemptGoal(this, 1.2D, Ingredient.m_43929_(Items.f_42684_), false));
        f_21345_.m_25352_(4, new TemptGoal(this, 1.2D, MODIFIED_FOOD_ITEMS.get(), false));
        f_21345_.m_25352_(5, new FollowParentGoal(this, 1.1D));
        f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void readAdditionalSaveData(CompoundTag nbt, CallbackInfo ci) {
        // The field is overwritten only when the key exists, so a tag without "LoveCausedBy"
        // leaves CAUSED_BY at 0.
        if (nbt.m_128441_("LoveCausedBy")) {
            this.CAUSED_BY = nbt.m_128451_("LoveCausedBy");
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void addAdditionalSaveData(CompoundTag nbt, CallbackInfo ci) {
        // The code is written even when it is 0, so every tag this hook fills carries the key that
        // getBreedOffspringModified reads.
        nbt.m_128405_("LoveCausedBy", this.CAUSED_BY);
    }

    @Override
    @Overwrite
    public @NotNull InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        boolean isFood = this.m_6898_(itemstack);
        // A non-food item with m_6254_ true, m_20160_ false and m_36341_ false is handled here.
        // m_20329_ runs only when f_46443_ is false, and the returned result follows f_46443_.
        if (!isFood && this.m_6254_() && !this.m_20160_() && !player.m_36341_()) {
            if (!this.m_9236_().f_46443_) {
                player.m_20329_(this);
            }

            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        if (this.m_6898_(itemstack)) {
            int age = this.m_146764_();
            // A code is recorded only when f_46443_ is false, age is exactly 0 and m_5957_ holds.
            // Every branch sets the code explicitly, so plain food fed after a special one resets
            // it to 0.
            if (!this.m_9236_().f_46443_ && age == 0 && this.m_5957_()) {
                // The code is picked by item identity. Any other accepted food, such as f_42619_
                // or f_42620_, falls through to 0.
                if (itemstack.m_41720_() == Items.f_42436_) {
                    this.setCAUSED_BY(1);
                } else if (itemstack.m_41720_() == Items.f_41996_) {
                    this.setCAUSED_BY(2);
                } else if (itemstack.m_41720_() == BreedItems.DUMMY_TOTEM.get()) {
                    this.setCAUSED_BY(3);
                } else {
                    this.setCAUSED_BY(0);
                }
                this.m_142075_(player, hand, itemstack);
                this.m_27595_(player);
                return InteractionResult.SUCCESS;
            }
            // Age is negated before m_216967_, so an age of -24000 is passed as 24000.
            if (this.m_6162_()) {
                this.m_142075_(player, hand, itemstack);
                this.m_146740_(m_216967_(-age), true);
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }

            // Food that reaches this point while f_46443_ is true returns CONSUME without calling
            // the inherited handler.
            if (this.m_9236_().f_46443_) {
                return InteractionResult.CONSUME;
            }
        }
        // Non-food items, and food not used by the branches above, fall through to the inherited
        // handler. If m_19077_ is false for its result, an f_42450_ stack gets to run m_41647_ on
        // this pig; otherwise the result is PASS.
        InteractionResult superResult = super.m_6071_(player, hand);
        if (superResult.m_19077_()) {
            return superResult;
        } else {
            ItemStack item = player.m_21120_(hand);
            return item.m_150930_(Items.f_42450_) ? item.m_41647_(player, this, hand) : InteractionResult.PASS;
        }
    }

    /**
     * Writes this pig's data into a new tag with m_20223_, then reads "LoveCausedBy", the key
     * addAdditionalSaveData writes. Codes 1, 2 and 3 map to GOLDEN_APPLE_PIG, TNT_Pig and
     * TOTEM_PIG, and any other value maps to EntityType.f_20510_. The mate is never consulted, so
     * only this parent's cause counts.
     */
    @Unique
    public @Nullable Animal getBreedOffspringModified(@NotNull ServerLevel world, @NotNull AgeableMob mate) {
        var nbt = new CompoundTag();

        m_20223_(nbt);

        var LOGGER = LogUtils.getLogger();

        if (nbt.m_128451_("LoveCausedBy") == 1) {
            LOGGER.info("Hello From Example Breeder");
            return BreedEntityTypes.GOLDEN_APPLE_PIG.get().m_20615_(world);
        } else if (nbt.m_128451_("LoveCausedBy") == 2) {
            return BreedEntityTypes.TNT_Pig.get().m_20615_(world);
        } else if (nbt.m_128451_("LoveCausedBy") == 3) {
            return BreedEntityTypes.TOTEM_PIG.get().m_20615_(world);
        }
        return EntityType.f_20510_.m_20615_(world);
    }

    @Override
    public void m_27563_(@NotNull ServerLevel world, @NotNull Animal parent) {
        // The child comes from this pig's cause. Listeners can replace or drop it through the
        // event, which is why ageable is re-read from getChild.
        AgeableMob ageable = this.getBreedOffspringModified(world, parent);
        final var event = new BabyEntitySpawnEvent(this, parent, ageable);
        final var cancelled = MinecraftForge.EVENT_BUS.post(event);
        ageable = event.getChild();
        // On cancellation no child is spawned, and both parents get the same 6000 value and
        // m_27594_ before returning.
        if (cancelled) {
            // Reset the "inLove" state for the animals
            this.m_146762_(6000);
            parent.m_146762_(6000);
            this.m_27594_();
            parent.m_27594_();
            return;
        }
        // A listener may have set the child to null, in which case nothing is spawned.
        if (ageable != null) {
            // The flag is true only when the child's exact class is Pig; any other class,
            // including a subclass, gets false.
            ageable.m_6863_(ageable.getClass() == Pig.class);
            // The child is placed at this pig's coordinates with zero rotations before m_277117_
            // runs and the child is added to the world.
            ageable.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F);
            this.m_277117_(world, parent, ageable);
            world.m_47205_(ageable);
        }
    }

    @Unique
    private void setCAUSED_BY(int CAUSED_BY) {
        this.CAUSED_BY = CAUSED_BY;
    }
}
