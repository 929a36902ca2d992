// Stand-in for Minecraft 1.20.1's MultiBufferSource: hands out a buffer per RenderType; Recording keeps the textures asked for.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
    /** getBuffer */
    VertexConsumer m_6299_(RenderType renderType);

    /** Records the texture of every buffer asked for, in order; draws nothing. */
    class Recording implements MultiBufferSource {
        public final List<ResourceLocation> textures = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            textures.add(renderType.texture());
            return new VertexConsumer() {
            };
        }
    }
}
