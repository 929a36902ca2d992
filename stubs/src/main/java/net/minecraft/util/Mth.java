// Stand-in for Minecraft 1.20.1's Mth math helpers.
package net.minecraft.util;

/**
 * Exact sine and cosine, unlike Minecraft's lookup table.
 */
public class Mth {
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }

    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }

    public static float m_14036_(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
