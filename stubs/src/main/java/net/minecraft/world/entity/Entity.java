// Stand-in for Minecraft 1.20.1's Entity: position, level, random, save data, riding and item drops; no physics.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Unlike Minecraft, every entity here counts as alive, the base tick and game events do nothing,
 * and no sound plays.
 */
public abstract class Entity {
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected float f_146794_;
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private final List<Entity> passengers = new ArrayList<>();
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean invisible;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    /** Advances the entity by one game tick. */
    public void m_8119_() {
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20227_(double scale) {
        return y + type.dimensions().f_20378_ * scale;
    }

    /**
     * Ignores both rotations, which Minecraft also stores.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public boolean m_20096_() {
        return m_20075_().m_60734_() != Blocks.f_50016_;
    }

    public BlockPos m_20097_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y - 0.2), (int) Math.floor(z));
    }

    public BlockState m_20075_() {
        return level.m_8055_(m_20097_());
    }

    public AABB m_20191_() {
        double w = type.dimensions().f_20377_ / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.dimensions().f_20378_, z + w);
    }

    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_6084_() {
        return true;
    }

    public boolean m_20145_() {
        return invisible;
    }

    public void m_6842_(boolean invisible) {
        this.invisible = invisible;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    public void m_146850_(GameEvent event) {
    }

    public void m_146852_(GameEvent event, @Nullable Entity cause) {
    }

    @Nullable
    public ItemEntity m_19998_(ItemLike item) {
        if (level.f_46443_) {
            return null;
        }
        // Unlike Minecraft, an empty stack still spawns an item, and no pickup delay is set.
        ItemEntity entity = new ItemEntity(level, x, y, z, new ItemStack(item));
        level.m_7967_(entity);
        return entity;
    }

    public boolean m_20223_(CompoundTag tag) {
        this.m_7380_(tag);
        return true;
    }

    public void m_7378_(CompoundTag tag) {
    }

    public void m_7380_(CompoundTag tag) {
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    public boolean m_20329_(Entity vehicle) {
        // Always succeeds and never records the vehicle on the rider, unlike Minecraft.
        vehicle.passengers.add(this);
        return true;
    }

    public double m_6049_() {
        return 0.0D;
    }

    protected void m_19956_(Entity passenger, MoveFunction moveFunction) {
        // Leaves out the vehicle's passenger offset that Minecraft adds to the height.
        moveFunction.m_20372_(passenger, x, y + passenger.m_6049_(), z);
    }

    protected boolean m_142039_() {
        return false;
    }

    protected void m_142043_() {
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    @FunctionalInterface
    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }
}
