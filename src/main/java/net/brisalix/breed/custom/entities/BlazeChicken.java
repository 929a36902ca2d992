/*
 * An Animal subclass that flaps while airborne, drops an egg item on a countdown, can carry a
 * passenger and picks its breeding offspring from the food that started love mode. m_6071_ stores
 * a code for that food in CAUSED_BY, m_7380_ and m_7378_ persist it under the LoveCausedBy key,
 * and getBreedOffspring writes the entity to a fresh tag and reads that key back to choose the
 * child's type. m_27563_ posts the result to the Forge event bus before spawning it, and m_8107_
 * advances the flap and egg state once per call.
 */
package net.brisalix.breed.custom.entities;

import javax.annotation.Nullable;

import net.brisalix.breed.custom.entities.goal.MobBreedGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;

import org.jetbrains.annotations.NotNull;

public class BlazeChicken extends Animal {
    /**
     * Eight accepted items shared by TemptGoal and m_6898_; the last two, f_42593_ and f_42584_,
     * are also singled out in m_6071_ to choose the offspring type.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(
            Items.f_42404_,
            Items.f_42578_,
            Items.f_42577_,

            Items.f_42733_,
            Items.f_271133_,
            Items.f_276594_,

            Items.f_42593_,
            Items.f_42584_
    );

    /**
     * oFlap and oFlapSpeed hold the values from before the latest m_8107_ call, so both the
     * previous and current values can be read.
     */
    public float flap;
    public float flapSpeed;
    public float oFlapSpeed;
    public float oFlap;
    public float flapping = 1.0F;
    /**
     * Threshold compared against f_146794_ in m_142039_ and moved forward by m_142043_.
     */
    private float nextFlap = 1.0F;
    /**
     * Counts down once per m_8107_ call; an egg item is dropped when it reaches zero or below.
     */
    public int eggTime;
    public boolean isChickenJockey;
    /**
     * 1 after feeding f_42584_, 2 after f_42593_, 0 for any other food; getBreedOffspring maps 1
     * and 2 to the two custom chicken types.
     */
    public int CAUSED_BY;

    protected BlazeChicken(EntityType<? extends Animal> type, Level level) {
        super(type, level);
        // The first countdown is drawn with bound 1000, later ones with bound 2000 in m_8107_.
        this.eggTime = this.f_19796_.m_188503_(1000);
        this.CAUSED_BY = 0;
    }


    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.4D));
        this.f_21345_.m_25352_(2, new MobBreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0D, FOOD_ITEMS, false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.1D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    protected float m_6431_(@NotNull Pose pose, @NotNull EntityDimensions dimensions) {
        // For example, with f_20378_ equal to 0.7 this gives 0.595 when m_6162_() is true and
        // 0.644 otherwise.
        return this.m_6162_() ? dimensions.f_20378_ * 0.85F : dimensions.f_20378_ * 0.92F;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22268_(Attributes.f_22279_, 0.25D);
    }

    public void m_8107_() {
        super.m_8107_();
        this.oFlap = this.flap;
        this.oFlapSpeed = this.flapSpeed;
        // When m_20096_() is false flapSpeed gains 1.2 and clamps to 1 in one call; when it is
        // true it loses 0.3 per call, going 1, 0.7, 0.4, 0.1, then clamping to 0.
        this.flapSpeed += (this.m_20096_() ? -1.0F : 4.0F) * 0.3F;
        this.flapSpeed = Mth.m_14036_(this.flapSpeed, 0.0F, 1.0F);
        if (!this.m_20096_() && this.flapping < 1.0F) {
            this.flapping = 1.0F;
        }

        // Decays geometrically, 1, 0.9, 0.81, and is reset to 1 on any call where m_20096_() is
        // false.
        this.flapping *= 0.9F;
        Vec3 vec3 = this.m_20184_();
        // Downward velocity is scaled to 60% on each such call, so a fall of -0.5 becomes -0.3.
        if (!this.m_20096_() && vec3.f_82480_ < 0.0D) {
            this.m_20256_(vec3.m_82542_(1.0D, 0.6D, 1.0D));
        }

        this.flap += this.flapping * 2.0F;
        // Only non-m_6162_, non-jockey entities drop eggs, and only while f_46443_ is false; the
        // pitch is 1 plus a random offset within ±0.2.
        if (!this.m_9236_().f_46443_ && this.m_6084_() && !this.m_6162_() && !this.isChickenJockey() && --this.eggTime <= 0) {
            this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
            this.m_19998_(Items.f_42585_);
            this.m_146850_(GameEvent.f_157810_);
            this.eggTime = this.f_19796_.m_188503_(2000);
        }

    }

    protected boolean m_142039_() {
        // Paired with m_142043_: once f_146794_ passes the threshold this returns true until the
        // next threshold is set.
        return this.f_146794_ > this.nextFlap;
    }

    protected void m_142043_() {
        // With flapSpeed at 1 the next threshold sits 0.5 beyond the current f_146794_; at 0 it
        // equals it.
        this.nextFlap = this.f_146794_ + this.flapSpeed / 2.0F;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11750_;
    }

    protected SoundEvent m_7975_(@NotNull DamageSource damageSource) {
        return SoundEvents.f_11753_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11751_;
    }

    protected void m_7355_(@NotNull BlockPos pos, @NotNull BlockState state) {
        this.m_5496_(SoundEvents.f_11754_, 0.15F, 1.0F);
    }

    @NotNull
    public InteractionResult m_6071_(Player pPlayer, @NotNull InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        if (this.m_6898_(itemstack)) {
            int age = this.m_146764_();
            // The offspring code is only recorded when age is 0, m_5957_() holds and f_46443_ is
            // false; otherwise the earlier CAUSED_BY stays.
            if (!this.m_9236_().f_46443_ && age == 0 && this.m_5957_()) {
                // Remember which food started the love mode; it decides the offspring type
                if (!(itemstack.m_41720_() == Items.f_42584_)) {
                    if (!(itemstack.m_41720_() == Items.f_42593_)) {
                        this.setCAUSED_BY(0);

                    } else {
                        this.setCAUSED_BY(2);
                    }
                } else {
                    this.setCAUSED_BY(1);
                }
                this.m_142075_(pPlayer, pHand, itemstack);
                this.m_27595_(pPlayer);

                return InteractionResult.SUCCESS;
            }

            if (this.m_6162_()) {
                this.m_142075_(pPlayer, pHand, itemstack);
                // Feeding an m_6162_ entity passes the negated age to m_216967_ and applies it
                // through m_146740_.
                this.m_146740_(this.m_216967_(-age), true);
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }

            // With f_46443_ true, a matching food that reached neither branch is reported as
            // CONSUME without calling super.
            if (this.m_9236_().f_46443_) {
                return InteractionResult.CONSUME;
            }
        }

        return super.m_6071_(pPlayer, pHand);
    }

    @Nullable
    public Animal getBreedOffspring(@NotNull ServerLevel level, @NotNull AgeableMob partner) {
        // The tag holds whatever m_20223_ writes, which includes LoveCausedBy through m_7380_ if
        // that method is part of the save path.
        CompoundTag tag = new CompoundTag();
        this.m_20223_(tag);
        if (tag.m_128451_("LoveCausedBy") == 1) {
            return BreedEntityTypes.ENDER_CHICKEN.get().m_20615_(level);
        }

        if (tag.m_128451_("LoveCausedBy") == 2) {
            return BreedEntityTypes.BLAZE_CHICKEN.get().m_20615_(level);
        }
        // Codes other than 1 and 2, including 0, fall through to f_20555_.
        return EntityType.f_20555_.m_20615_(level);
    }

    public boolean m_6898_(@NotNull ItemStack stack) {
        return FOOD_ITEMS.test(stack);
    }

    public int m_213860_() {
        // Jockeys return a fixed 10 instead of the inherited value.
        return this.isChickenJockey() ? 10 : super.m_213860_();
    }

    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.isChickenJockey = pCompound.m_128471_("IsChickenJockey");
        // Tags without these keys keep the values set in the constructor.
        if (pCompound.m_128441_("EggLayTime")) {
            this.eggTime = pCompound.m_128451_("EggLayTime");
        }
        if (pCompound.m_128441_("LoveCausedBy")) {
            this.CAUSED_BY = pCompound.m_128451_("LoveCausedBy");
        }

    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("IsChickenJockey", this.isChickenJockey);
        pCompound.m_128405_("EggLayTime", this.eggTime);
        pCompound.m_128405_("LoveCausedBy", this.CAUSED_BY);
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        // The distance argument is ignored; only the jockey flag decides the result.
        return this.isChickenJockey();
    }

    protected void m_19956_(@NotNull Entity passenger, Entity.@NotNull MoveFunction callback) {
        super.m_19956_(passenger, callback);
        // Body angle in degrees is converted to radians; at 90 degrees sin is 1 and cos 0, so the
        // passenger sits 0.1 further along x with z unchanged.
        float sin = Mth.m_14031_(this.f_20883_ * ((float)Math.PI / 180F));
        float cos = Mth.m_14089_(this.f_20883_ * ((float)Math.PI / 180F));
        callback.m_20372_(passenger, this.m_20185_() + (0.1F * sin), this.m_20227_(0.5D) + passenger.m_6049_(), this.m_20189_() - (0.1F * cos));
        if (passenger instanceof LivingEntity) {
            ((LivingEntity)passenger).f_20883_ = this.f_20883_;
        }
    }

    public void m_27563_(@NotNull ServerLevel level, @NotNull Animal partner) {
        AgeableMob ageablemob = this.getBreedOffspring(level, partner);
        BabyEntitySpawnEvent event = new BabyEntitySpawnEvent(this, partner, ageablemob);
        // The child is taken from the event afterwards because listeners may replace it, or set it
        // to null, in which case nothing spawns.
        final boolean cancelled = MinecraftForge.EVENT_BUS.post(event);
        ageablemob = event.getChild();
        if (cancelled) {
            // A cancelled spawn still gives both parents a 6000 value through m_146762_ and calls
            // m_27594_ on each, as a normal breed would.
            this.m_146762_(6000);
            partner.m_146762_(6000);
            this.m_27594_();
            partner.m_27594_();
            return;
        }
        if (ageablemob != null) {
            // m_6863_ receives true only when the child's class is exactly Chicken, not for the
            // custom chicken types.
            ageablemob.m_6863_(ageablemob.getClass() == Chicken.class);
            ageablemob.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F);
            // The child is positioned at this parent's coordinates with zero rotation before
            // m_277117_ runs and before it is added to the level.
            this.m_277117_(level, partner, ageablemob);
            level.m_47205_(ageablemob);
        }
    }

    public boolean isChickenJockey() {
        return this.isChickenJockey;
    }

    public void setChickenJockey(boolean chickenJockey) {
        this.isChickenJockey = chickenJockey;
    }

    public void setCAUSED_BY(int i) {
        this.CAUSED_BY = i;
    }

    @Nullable
    public AgeableMob m_142606_(@NotNull ServerLevel level, @NotNull AgeableMob mob) {
        // Delegates so that both offspring entry points use the same LoveCausedBy lookup.
        return this.getBreedOffspring(level, mob);
    }
}
