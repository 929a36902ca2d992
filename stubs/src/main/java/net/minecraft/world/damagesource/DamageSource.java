// Stand-in for Minecraft 1.20.1's DamageSource: only the entity that caused the damage.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public record DamageSource(@Nullable Entity entity) {
}
