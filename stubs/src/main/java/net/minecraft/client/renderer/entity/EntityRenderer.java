// Stand-in for Minecraft 1.20.1's EntityRenderer: an entity's renderer, which names the entity's texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    /** getTextureLocation */
    public abstract ResourceLocation m_5478_(T entity);
}
