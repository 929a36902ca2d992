// Stand-in for Minecraft 1.20.1's ModelPart: a baked model tree; has no cubes here.
package net.minecraft.client.model.geom;

public final class ModelPart {
}
