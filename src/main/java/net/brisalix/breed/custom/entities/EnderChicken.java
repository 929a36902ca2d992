/*
 * Defines an Animal that flaps, slows its fall, periodically drops Items.f_42584_, and picks its
 * offspring type from how it was fed. When f_46443_ is false, feeding in m_6071_ stores a cause
 * code in CAUSED_BY before love starts. getBreedOffspring maps a saved code of 1 or 2 to
 * ENDER_CHICKEN or BLAZE_CHICKEN and anything else to EntityType.f_20555_. m_27563_ posts a
 * BabyEntitySpawnEvent before spawning. CAUSED_BY is saved and loaded under LoveCausedBy and reset
 * by m_27594_.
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

public class EnderChicken extends Animal {
	/**
	 * This is the accepted food for m_6898_ and the TemptGoal; f_42584_ and f_42593_ are the two
	 * entries that set a non-zero cause.
	 */
	private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42404_, Items.f_42578_, Items.f_42577_, Items.f_42733_, Items.f_271133_, Items.f_276594_, Items.f_42584_, Items.f_42593_);
	public float flap;
	public float flapSpeed;
	public float oFlapSpeed;
	public float oFlap;
	public float flapping = 1.0F;
	private float nextFlap = 1.0F;
	/**
	 * The first egg delay is drawn from m_188503_(1000), later delays from m_188503_(2000), and a
	 * saved EggLayTime replaces either.
	 */
	public int eggTime = this.f_19796_.m_188503_(1000);
	public boolean isChickenJockey;
	/**
	 * The cause code is 1 after feeding f_42584_, 2 after f_42593_, and 0 for other food or after
	 * m_27594_.
	 */
	public int CAUSED_BY = 0;

	protected EnderChicken(EntityType<? extends Animal> entityType, Level level) {
		super(entityType, level);
	}

	@Override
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

	@Override
	protected float m_6431_(@NotNull Pose pose, @NotNull EntityDimensions dimensions) {
		// Example: an f_20378_ of 0.7 gives 0.595 when m_6162_ is true and 0.644 otherwise.
		return this.m_6162_() ? dimensions.f_20378_ * 0.85F : dimensions.f_20378_ * 0.92F;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22268_(Attributes.f_22279_, 0.25D);
	}


	/**
	 * Pairing needs both animals in love, plus a LoveCausedBy key in the partner's persistent data
	 * equal to this instance's CAUSED_BY; the exact class check refuses subclasses.
	 */
	public boolean m_7848_(Animal other) {
		final CompoundTag compoundtag = other.getPersistentData();
		if (other == this) {
			return false;
		} else if (other.getClass() != this.getClass()) {
			return false;
		} else {
			return this.m_27593_() && other.m_27593_() && compoundtag.m_128441_("LoveCausedBy") && compoundtag.m_128451_("LoveCausedBy") == this.CAUSED_BY;
		}
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.oFlap = this.flap;
		this.oFlapSpeed = this.flapSpeed;
		// flapSpeed falls by 0.3 per tick when m_20096_ is true and rises by 1.2 otherwise, then
		// passes to Mth.m_14036_ with bounds 0 and 1, so from 0 one tick off m_20096_ reaches 1.
		this.flapSpeed += (this.m_20096_() ? -1.0F : 4.0F) * 0.3F;
		this.flapSpeed = Mth.m_14036_(this.flapSpeed, 0.0F, 1.0F);
		if (!this.m_20096_() && this.flapping < 1.0F) {
			this.flapping = 1.0F;
		}

		// flapping shrinks geometrically, from 1.0 to 0.9 to 0.81, and is raised back to 1.0
		// whenever it is off m_20096_ and below 1.
		this.flapping *= 0.9F;
		Vec3 vec3 = this.m_20184_();
		// Only downward motion is scaled: the vertical part is multiplied by 0.6 each tick, so
		// -0.5 becomes -0.3.
		if (!this.m_20096_() && vec3.f_82480_ < 0.0D) {
			this.m_20256_(vec3.m_82542_(1.0D, 0.6D, 1.0D));
		}

		this.flap += this.flapping * 2.0F;
		// --eggTime is the last operand, so the timer counts down only on ticks where every
		// earlier condition holds; at zero or below it drops one f_42584_ and draws a new delay.
		if (!this.m_9236_().f_46443_ && this.m_6084_() && !this.m_6162_() && !this.isChickenJockey() && --this.eggTime <= 0) {
			this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
			this.m_19998_(Items.f_42584_);
			this.m_146850_(GameEvent.f_157810_);
			this.eggTime = this.f_19796_.m_188503_(2000);
		}

	}

	protected void setCAUSED_BY(int CAUSED_BY) {
		this.CAUSED_BY = CAUSED_BY;
	}

	protected boolean m_142039_() {
		return this.f_146794_ > this.nextFlap;
	}

	protected void m_142043_() {
		// Example: an f_146794_ of 10 with flapSpeed 1.0 sets nextFlap to 10.5, so m_142039_ turns
		// true once f_146794_ passes 10.5.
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

	protected void m_7355_(@NotNull BlockPos pPos, @NotNull BlockState pBlock) {
		this.m_5496_(SoundEvents.f_11754_, 0.15F, 1.0F);
	}

	@Nullable
	public Animal getBreedOffspring(@NotNull ServerLevel level, @NotNull AgeableMob mob) {
		final CompoundTag compoundtag = new CompoundTag();
		this.m_20223_(compoundtag);
		// The code is read back from a tag filled by m_20223_; m_7380_ is where this class writes
		// CAUSED_BY under LoveCausedBy.
		if (compoundtag.m_128451_("LoveCausedBy") == 1) {
			return BreedEntityTypes.ENDER_CHICKEN.get().m_20615_(level);
		} else if (compoundtag.m_128451_("LoveCausedBy") == 2) {
			return BreedEntityTypes.BLAZE_CHICKEN.get().m_20615_(level);
		} else {
			return EntityType.f_20555_.m_20615_(level);
		}
	}

	@Override
	public void m_27594_() {
		super.m_27594_();
		// Clearing love also clears the cause, so the next feeding has to set it again.
		this.setCAUSED_BY(0);
	}

	public boolean m_6898_(@NotNull ItemStack itemStack) {
		return FOOD_ITEMS.test(itemStack);
	}

	public int m_213860_() {
		// A chicken jockey returns 10; otherwise the inherited value is used.
		return this.isChickenJockey() ? 10 : super.m_213860_();
	}

	public void m_7378_(@NotNull CompoundTag tag) {
		super.m_7378_(tag);
		this.isChickenJockey = tag.m_128471_("IsChickenJockey");
		// Missing keys leave the current values, so a tag without EggLayTime keeps the random
		// initial delay.
		if (tag.m_128441_("EggLayTime")) {
			this.eggTime = tag.m_128451_("EggLayTime");
		}
		if (tag.m_128441_("LoveCausedBy")) {
			this.CAUSED_BY = tag.m_128451_("LoveCausedBy");
		}

	}

	public void m_7380_(@NotNull CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("IsChickenJockey", this.isChickenJockey);
		tag.m_128405_("EggLayTime", this.eggTime);
		// These three keys are the ones m_7378_ reads back.
		tag.m_128405_("LoveCausedBy", this.CAUSED_BY);

	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return this.isChickenJockey();
	}

	protected void m_19956_(@NotNull Entity entity, Entity.@NotNull MoveFunction moveFunction) {
		super.m_19956_(entity, moveFunction);
		// 0.017453292 converts f_20883_ from degrees to radians, and the rider sits 0.1 along that
		// heading; at 90 the x offset is +0.1 and z is unchanged.
		final float sin = Mth.m_14031_(this.f_20883_ * 0.017453292F);
		final float cos = Mth.m_14089_(this.f_20883_ * 0.017453292F);
		final float scale = 0.1F;
		moveFunction.m_20372_(entity, this.m_20185_() + (scale * sin), this.m_20227_(0.5D) + entity.m_6049_(), this.m_20189_() - (scale * cos));
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).f_20883_ = this.f_20883_;
		}

	}

	@NotNull
	public InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {
		final ItemStack itemstack = player.m_21120_(hand);
		if (this.m_6898_(itemstack)) {
			final int age = this.m_146764_();
			// The cause is set before m_27595_, so it is already in place when love starts.
			// f_42584_ gives 1, f_42593_ gives 2, and any other accepted food gives 0. This path
			// needs age == 0 and f_46443_ false.
			if (!this.m_9236_().f_46443_ && age == 0 && this.m_5957_()) {
				if (itemstack.m_41720_() == Items.f_42584_) {
					this.setCAUSED_BY(1);
				} else if (itemstack.m_41720_() == Items.f_42593_) {
					this.setCAUSED_BY(2);
				} else {
					this.setCAUSED_BY(0);
				}
				this.m_142075_(player, hand, itemstack);
				this.m_27595_(player);
				return InteractionResult.SUCCESS;
			}

			// Food that fails the love path still works on an m_6162_ entity: it is used, and
			// m_146740_ receives m_216967_(-age).
			if (this.m_6162_()) {
				this.m_142075_(player, hand, itemstack);
				this.m_146740_(this.m_216967_(-age), true);
				return InteractionResult.m_19078_(this.m_9236_().f_46443_);
			}

			// The remaining food cases return CONSUME when f_46443_ is true; the others fall
			// through to super.
			if (this.m_9236_().f_46443_) {
				return InteractionResult.CONSUME;
			}
		}

		return super.m_6071_(player, hand);
	}

	public int getLoveCausedBy() {
		return this.CAUSED_BY;
	}

	@Override
	public void m_27563_(@NotNull ServerLevel level, @NotNull Animal partner) {
		// The offspring type follows only this instance's cause; the partner's cause is not
		// consulted here.
		AgeableMob ageablemob = this.getBreedOffspring(level, partner);
		final BabyEntitySpawnEvent event = new BabyEntitySpawnEvent(this, partner, ageablemob);
		final boolean cancelled = MinecraftForge.EVENT_BUS.post(event);
		ageablemob = event.getChild();
		// A cancelled event skips spawning, but both parents still get m_146762_(6000) and
		// m_27594_, which clears CAUSED_BY on EnderChicken parents.
		if (cancelled) {
			//Reset the "inLove" state for the animals
			this.m_146762_(6000);
			partner.m_146762_(6000);
			this.m_27594_();
			partner.m_27594_();
			return;
		}
		if (ageablemob != null) {
			// Passes true only when the child's class is exactly Chicken.class; any other class,
			// subclasses included, gets false.
			ageablemob.m_6863_(ageablemob.getClass() == Chicken.class);
			ageablemob.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F);
			// The child already stands at this parent's position when m_277117_ runs, and it is
			// added to the level only afterwards by m_47205_.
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

	@Nullable
	public AgeableMob m_142606_(@NotNull ServerLevel pLevel, @NotNull AgeableMob pOtherParent) {
		// Delegates so that both offspring entry points share the same cause mapping.
		return getBreedOffspring(pLevel, pOtherParent);
	}
}
