// Stand-in for Minecraft 1.20.1's AABB: an axis-aligned box.
package net.minecraft.world.phys;

/**
 * Corners are not reordered, unlike the game's constructor.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB m_82400_(double value) {
        return new AABB(minX - value, minY - value, minZ - value, maxX + value, maxY + value, maxZ + value);
    }

    public boolean intersects(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }
}
