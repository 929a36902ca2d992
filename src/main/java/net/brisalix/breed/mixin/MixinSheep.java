/*
 * Lets a sheep be bred into one of the mod's sheep types, chosen by the food that started its love
 * mode. The interaction handler records a cause code in CAUSED_BY from the item fed, and the save
 * hooks persist it under "LoveCausedBy". At breeding time, getBreedOffspringModified reads the
 * code back from a freshly written tag and maps it to a child entity type. The child passes
 * through Forge's BabyEntitySpawnEvent before it is placed and added to the world. Goal setup
 * installs SheepBreedGoal and a tempt goal on the same food set used by m_6898_.
 */
package net.brisalix.breed.mixin;

import com.google.common.base.Suppliers;
import com.mojang.logging.LogUtils;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.brisalix.breed.custom.entities.BreedEntityTypes;
import net.brisalix.breed.custom.entities.goal.SheepBreedGoal;
import net.brisalix.breed.custom.items.BreedItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.EatBlockGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Sheep;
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

@Mixin(Sheep.class)
public abstract class MixinSheep extends Animal {
    @Shadow
    public abstract void m_5851_(SoundSource source);

    @Shadow
    public abstract boolean m_6220_();

    /**
     * Shadowed so that the EatBlockGoal created in m_8099_ is both stored in this field and
     * registered as a goal.
     */
    @Shadow
    private EatBlockGoal f_29803_;

    /**
     * Used by m_6898_, the tempt goal and the interaction handler. The first entry maps to cause
     * 0. Built on first use, as the mod's item is registered after Sheep is initialised.
     */
    @Unique
    private static final Supplier<Ingredient> FOOD_ITEMS = Suppliers.memoize(() -> Ingredient.m_43929_(Items.f_42405_, Items.f_42749_, Items.f_42587_, Items.f_42534_, Items.f_42415_, BreedItems.DUMMY_NETHERITE.get()));

    /**
     * Cause code of the current love mode: 0 for f_42405_, and 1 to 5 for f_42749_, f_42587_,
     * f_42534_, f_42415_ and DUMMY_NETHERITE in that order.
     */
    @Unique
    public int CAUSED_BY = 0;

    protected MixinSheep(EntityType<? extends Animal> type, Level world) {
        super(type, world);
    }

    /**
     * Overrides the food check outright, so FOOD_ITEMS alone decides it, matching the tempt goal
     * and the interaction handler.
     */
    @Override
    public boolean m_6898_(@NotNull ItemStack itemStack) {
        return FOOD_ITEMS.get().test(itemStack);
    }

    /**
     * Replaces the goal setup entirely, with SheepBreedGoal at priority 2 and a single tempt goal
     * on FOOD_ITEMS at priority 3.
     */
    @Overwrite
    protected void m_8099_() {
        // Assigned before registration, so the instance added at priority 5 is the same one held
        // in f_29803_.
        this.f_29803_ = new EatBlockGoal(this);
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.25));
        this.f_21345_.m_25352_(2, new SheepBreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.1D, FOOD_ITEMS.get(), false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.1D));
        this.f_21345_.m_25352_(5, this.f_29803_);
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void readAdditionalSaveData(CompoundTag nbt, CallbackInfo callback) {
        // The field is overwritten only when the key exists, so a tag without "LoveCausedBy"
        // leaves CAUSED_BY at 0.
        if (nbt.m_128441_("LoveCausedBy")) {
            this.CAUSED_BY = nbt.m_128451_("LoveCausedBy");
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void addAdditionalSaveData(CompoundTag nbt, CallbackInfo callback) {
        // The code is written even when it is 0, so every tag this hook fills carries the key that
        // getBreedOffspringModified reads.
        nbt.m_128405_("LoveCausedBy", this.CAUSED_BY);
    }

    @Override
    @Overwrite
    public @NotNull InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        // Unlike the pig handler, there is no separate non-food branch, so a non-food item goes
        // straight to the inherited handler.
        if (this.m_6898_(itemStack)) {
            int age = this.m_146764_();
            // A code is recorded only when f_46443_ is false, age is exactly 0 and m_5957_ holds.
            // Every branch sets the code, so feeding f_42405_ after a special item resets it to 0.
            if (!this.m_9236_().f_46443_ && age == 0 && this.m_5957_()) {
                if (itemStack.m_41720_() == Items.f_42749_) {
                    this.setCAUSED_BY(1);
                } else if (itemStack.m_41720_() == Items.f_42587_) {
                    this.setCAUSED_BY(2);
                } else if (itemStack.m_41720_() == Items.f_42534_) {
                    this.setCAUSED_BY(3);
                } else if (itemStack.m_41720_() == Items.f_42415_) {
                    this.setCAUSED_BY(4);
                } else if (itemStack.m_41720_() == BreedItems.DUMMY_NETHERITE.get()) {
                    this.setCAUSED_BY(5);
                } else {
                    this.setCAUSED_BY(0);
                }
                this.m_142075_(player, hand, itemStack);
                this.m_27595_(player);
                return InteractionResult.SUCCESS;
            }
            // Age is negated before m_216967_, so an age of -24000 is passed as 24000.
            if (this.m_6162_()) {
                this.m_142075_(player, hand, itemStack);
                this.m_146740_(m_216967_(-age), true);
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }

            // Food that reaches this point while f_46443_ is true returns CONSUME without calling
            // the inherited handler.
            if (this.m_9236_().f_46443_) {
                return InteractionResult.CONSUME;
            }
        }
        return super.m_6071_(player, hand);
    }

    /**
     * Writes this sheep's data into a new tag with m_20223_, then reads "LoveCausedBy". Codes 1 to
     * 5 map to IRON_SHEEP, GOLD_SHEEP, LAPIS_SHEEP, DIAMOND_SHEEP and NETHERITE_SHEEP, and 0 or
     * any other value maps to EntityType.f_20520_. Only this parent's code is used; the mate is
     * ignored.
     */
    @Unique
    public @Nullable Animal getBreedOffspringModified(@NotNull ServerLevel world, @NotNull AgeableMob mate) {
        var nbt = new CompoundTag();

        m_20223_(nbt);

        var LOGGER = LogUtils.getLogger();

        if (nbt.m_128451_("LoveCausedBy") == 1) {
            LOGGER.info("Hello From Example Breeder");
            return BreedEntityTypes.IRON_SHEEP.get().m_20615_(world);
        } else if (nbt.m_128451_("LoveCausedBy") == 2) {
            return BreedEntityTypes.GOLD_SHEEP.get().m_20615_(world);
        } else if (nbt.m_128451_("LoveCausedBy") == 3) {
            return BreedEntityTypes.LAPIS_SHEEP.get().m_20615_(world);
        } else if (nbt.m_128451_("LoveCausedBy") == 4) {
            return BreedEntityTypes.DIAMOND_SHEEP.get().m_20615_(world);
        } else if (nbt.m_128451_("LoveCausedBy") == 5) {
            return BreedEntityTypes.NETHERITE_SHEEP.get().m_20615_(world);
        }
        return EntityType.f_20520_.m_20615_(world);
    }

    @Override
    public void m_27563_(@NotNull ServerLevel world, @NotNull Animal parent) {
        // The child comes from this sheep's cause. Listeners can swap or drop it, which is why
        // ageable is re-read from getChild after posting.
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
        // A null child, whether from the event or from m_20615_, skips spawning entirely.
        if (ageable != null) {
            // The flag is true only when the child's exact class is Sheep; any other class,
            // including a subclass, gets false.
            ageable.m_6863_(ageable.getClass() == Sheep.class);
            // The child is placed at this sheep's coordinates with zero rotations before m_277117_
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
