// Stand-in for Minecraft 1.20.1's Blocks: the blocks the mod names, and stone for the stand-in's flat ground.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block();
    public static final Block f_49990_ = new Block();
    public static final Block f_50077_ = new Block();
    public static final Block f_50069_ = new Block();
}
