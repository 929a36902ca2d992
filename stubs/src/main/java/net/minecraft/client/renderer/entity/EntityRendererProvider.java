// Stand-in for Minecraft 1.20.1's EntityRendererProvider: makes an entity's renderer from the renderer context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    /** create */
    EntityRenderer<T> m_174009_(Context context);

    /** What a renderer is built with; here only the model set. */
    class Context {
        private final EntityModelSet modelSet = new EntityModelSet();

        /** bakeLayer */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            return modelSet.m_171103_(layer);
        }

        /** getModelSet */
        public EntityModelSet m_174027_() {
            return modelSet;
        }
    }
}
