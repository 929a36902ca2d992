/*
 * Shears the sheep into a list of drops and enchants some of them. onSheared plays a sound and
 * emits a game event on every call, but builds drops only when world.f_46443_ is false. Each round
 * adds one f_42415_ stack and one pool item, and every pool item passes through
 * setRandomEnchantment. That method fills a map of enchantment to level 10, starting from the
 * common pair and adding lists chosen by the item, then hands it to EnchantmentHelper.m_44865_
 * with the stack. Both pools are rebuilt on each call, and every draw uses the inherited f_19796_.
 */
package net.brisalix.breed.custom.entities;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class extends IronSheep, modifying the item pool and allowing the
 * dropped items to get random enchantments on armor, tools or weapons;
 * common enchantments also have a chance of being applied.
 */
public class DiamondSheep extends IronSheep {
	public DiamondSheep(EntityType<? extends Sheep> entityType, Level level) {
		super(entityType, level);
	}

	@NotNull
	@Override
	public List<ItemStack> onSheared(@Nullable Player player, @NotNull ItemStack item, Level world, BlockPos pos, int fortune) {

		// Every entry here matches at least one item branch in setRandomEnchantment, so each pool
		// drop gets more than the common enchantment.
		ImmutableList<Item> ITEM_POOL = ImmutableList.of(Items.f_42391_, Items.f_42392_, Items.f_42390_, Items.f_42389_, Items.f_42388_,
				Items.f_42473_, Items.f_42474_, Items.f_42475_, Items.f_42472_, Items.f_42411_);

		// This runs before the f_46443_ check, so the sound and the following game event also fire
		// when an empty list is returned; a null player selects the BLOCKS source.
		world.m_6269_(null, this, SoundEvents.f_12344_, player == null ? SoundSource.BLOCKS : SoundSource.PLAYERS, 1.0F, 1.0F);
		this.m_146852_(GameEvent.f_157781_, player);

		if (!world.f_46443_) {
			m_29878_(true);
			// Each round adds two stacks, so the list holds 2 * i entries; for example, i = 3
			// gives three f_42415_ stacks and three pool items.
			int i = 1 + f_19796_.m_188503_(3);
			List<ItemStack> items = new ArrayList<>();

			for (int j = 0; j < i; j++) {
				// Adds the base drop
				items.add(new ItemStack(Items.f_42415_));

				// Adds a random item from the pool
				ItemStack poolItem = new ItemStack(ITEM_POOL.get(f_19796_.m_188503_(ITEM_POOL.size())));
				// The stack is enchanted before it is added, and the list holds this same object.
				setRandomEnchantment(poolItem);
				items.add(poolItem);
			}

			return items;
		}

		// Reached when world.f_46443_ is true, after the sound and game event have already fired.
		return Collections.emptyList();
	}

	/**
	 * Every key is put with level 10, so a key put twice keeps one entry. Branches run in sequence
	 * into the same map, and each matching branch reassigns pass, which the helmet branch relies
	 * on.
	 */
	private void setRandomEnchantment(ItemStack stack) {
		ImmutableMap<String, ImmutableList<Enchantment>> ENCHANTMENTS_POOL = ImmutableMap.of(
				"ARMOR", ImmutableList.of(Enchantments.f_44965_, Enchantments.f_44966_,
						Enchantments.f_44968_, Enchantments.f_44969_, Enchantments.f_44972_),
				"TOOLS", ImmutableList.of(Enchantments.f_44984_, Enchantments.f_44985_, Enchantments.f_44987_),
				"WEAPON", ImmutableList.of(Enchantments.f_44977_, Enchantments.f_44980_, Enchantments.f_44981_,
						Enchantments.f_44982_, Enchantments.f_44978_, Enchantments.f_44979_),
				"BOW", ImmutableList.of(Enchantments.f_44988_, Enchantments.f_44989_, Enchantments.f_44952_,
						Enchantments.f_44990_),
				"COMMON", ImmutableList.of(Enchantments.f_44986_, Enchantments.f_44962_),
				"BOOTS", ImmutableList.of(Enchantments.f_44973_, Enchantments.f_44967_, Enchantments.f_44976_),
				"HELMET", ImmutableList.of(Enchantments.f_44971_, Enchantments.f_44970_));

		// When pass is 2, both common enchantments are put; any other value puts one, indexed by
		// m_216339_(0, 2).
		int pass = f_19796_.m_216339_(1, 3);
		Map<Enchantment, Integer> map = new HashMap<>();

		if (pass == 2) {
			map.put(ENCHANTMENTS_POOL.get("COMMON").get(0), 10);
			map.put(ENCHANTMENTS_POOL.get("COMMON").get(1), 10);
		} else {
			map.put(ENCHANTMENTS_POOL.get("COMMON").get(f_19796_.m_216339_(0, 2)), 10);
		}

		// f_42475_ and f_42472_ also match later branches, so they collect armor enchantments
		// first and then boots or helmet ones.
		if (stack.m_41720_() == Items.f_42472_ || stack.m_41720_() == Items.f_42473_
				|| stack.m_41720_() == Items.f_42474_ || stack.m_41720_() == Items.f_42475_) {
			pass = f_19796_.m_216339_(1, 6);
			// Pass 5 takes the whole five-entry armor list; any other value runs the loop, which
			// finishes only when pass is at most five.
			if (pass == 5) {
				map.put(ENCHANTMENTS_POOL.get("ARMOR").get(0), 10);
				map.put(ENCHANTMENTS_POOL.get("ARMOR").get(1), 10);
				map.put(ENCHANTMENTS_POOL.get("ARMOR").get(2), 10);
				map.put(ENCHANTMENTS_POOL.get("ARMOR").get(3), 10);
				map.put(ENCHANTMENTS_POOL.get("ARMOR").get(4), 10);
			} else {
				// i advances only when the drawn key is new, so repeated draws are retried until
				// pass distinct keys are present; containsKey also sees keys put by earlier
				// branches.
				for (int i = 0; i < pass; ) {
					final int selector = this.f_19796_.m_216339_(0, 5);
					final Enchantment key = ENCHANTMENTS_POOL.get("ARMOR").get(selector);
					if (!map.containsKey(key)) {
						map.put(key, 10);
						i++;
					}
				}
			}
		}
		// f_42391_ also matches the weapon branch, so it can end up with tool and weapon
		// enchantments together.
		if (stack.m_41720_() == Items.f_42391_ || stack.m_41720_() == Items.f_42392_
				|| stack.m_41720_() == Items.f_42390_ || stack.m_41720_() == Items.f_42389_) {
			pass = f_19796_.m_216339_(1, 4);
			if (pass == 3) {
				map.put(ENCHANTMENTS_POOL.get("TOOLS").get(0), 10);
				map.put(ENCHANTMENTS_POOL.get("TOOLS").get(1), 10);
				map.put(ENCHANTMENTS_POOL.get("TOOLS").get(2), 10);
			} else {
				for (int i = 0; i < pass; ) {
					final int selector = this.f_19796_.m_216339_(0, 3);
					final Enchantment key = ENCHANTMENTS_POOL.get("TOOLS").get(selector);
					if (!map.containsKey(key)) {
						map.put(key, 10);
						i++;
					}
				}
			}
		}

		if (stack.m_41720_() == Items.f_42388_ || stack.m_41720_() == Items.f_42391_) {
			pass = f_19796_.m_216339_(1, 7);
			if (pass == 6) {
				map.put(ENCHANTMENTS_POOL.get("WEAPON").get(0), 10);
				map.put(ENCHANTMENTS_POOL.get("WEAPON").get(1), 10);
				map.put(ENCHANTMENTS_POOL.get("WEAPON").get(2), 10);
				map.put(ENCHANTMENTS_POOL.get("WEAPON").get(3), 10);
				map.put(ENCHANTMENTS_POOL.get("WEAPON").get(4), 10);
				map.put(ENCHANTMENTS_POOL.get("WEAPON").get(5), 10);
			} else {
				for (int i = 0; i < pass; ) {
					final int selector = this.f_19796_.m_216339_(0, 6);
					final Enchantment key = ENCHANTMENTS_POOL.get("WEAPON").get(selector);
					if (!map.containsKey(key)) {
						map.put(key, 10);
						i++;
					}
				}
			}
		}

		if (stack.m_41720_() == Items.f_42411_) {
			pass = f_19796_.m_216339_(1, 5);
			if (pass == 4) {
				map.put(ENCHANTMENTS_POOL.get("BOW").get(0), 10);
				map.put(ENCHANTMENTS_POOL.get("BOW").get(1), 10);
				map.put(ENCHANTMENTS_POOL.get("BOW").get(2), 10);
				map.put(ENCHANTMENTS_POOL.get("BOW").get(3), 10);
			} else {
				for (int i = 0; i < pass; ) {
					final int selector = this.f_19796_.m_216339_(0, 4);
					final Enchantment key = ENCHANTMENTS_POOL.get("BOW").get(selector);
					if (!map.containsKey(key)) {
						map.put(key, 10);
						i++;
					}
				}
			}
		}

		// f_42475_ arrives here after the armor branch, and pass is drawn again for the
		// three-entry boots list.
		if (stack.m_41720_() == Items.f_42475_) {
			pass = f_19796_.m_216339_(1, 4);
			if (pass == 3) {
				map.put(ENCHANTMENTS_POOL.get("BOOTS").get(0), 10);
				map.put(ENCHANTMENTS_POOL.get("BOOTS").get(1), 10);
				map.put(ENCHANTMENTS_POOL.get("BOOTS").get(2), 10);
			} else {
				for (int i = 0; i < pass; ) {
					final int selector = this.f_19796_.m_216339_(0, 3);
					final Enchantment key = ENCHANTMENTS_POOL.get("BOOTS").get(selector);
					if (!map.containsKey(key)) {
						map.put(key, 10);
						i++;
					}
				}
			}
		}

		// No new draw happens here. f_42472_ matched only the armor branch, so pass still holds
		// the armor draw: armor pass 2 also gives both helmet enchantments, and any other value
		// gives one.
		if (stack.m_41720_() == Items.f_42472_) {
			if (pass == 2) {
				map.put(ENCHANTMENTS_POOL.get("HELMET").get(0), 10);
				map.put(ENCHANTMENTS_POOL.get("HELMET").get(1), 10);
			} else {
				map.put(ENCHANTMENTS_POOL.get("HELMET").get(f_19796_.m_216339_(0, 2)), 10);
			}
		}

		// The finished map and the stack go to EnchantmentHelper.m_44865_ together.
		EnchantmentHelper.m_44865_(map, stack);
		map.clear();
	}
}
