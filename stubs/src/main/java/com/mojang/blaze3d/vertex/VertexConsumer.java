// Stand-in for Minecraft 1.20.1's VertexConsumer: the buffer a model draws into; takes no vertices here.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
