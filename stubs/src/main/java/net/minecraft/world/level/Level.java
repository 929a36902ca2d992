// Stand-in for Minecraft 1.20.1's Level: entities in a list, blocks in a map over flat stone ground below y 0,
// explosions and dropped experience recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    public final List<Explosion> explosions = new ArrayList<>();
    public int droppedExperience;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public List<Entity> entities() {
        return entities;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    /** Ticks every entity once; entities added during the tick start on the next one. */
    public void tick() {
        List.copyOf(entities).forEach(Entity::m_8119_);
    }

    public <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, LivingEntity tester, AABB area) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.m_20191_().intersects(area) && conditions.m_26885_(tester, entity)).toList();
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, (pos.y() < 0 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_());
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and no neighbour updates run; the game also returns false outside the
        // build height, where this always gives true.
        blocks.put(pos, state);
        return true;
    }

    /**
     * Plays nothing; the game broadcasts the sound to nearby players.
     */
    public void m_6269_(@Nullable Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius);
        explosions.add(explosion);
        return explosion;
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }
}
