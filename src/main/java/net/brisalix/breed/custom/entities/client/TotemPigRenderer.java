/*
 * Inherits all of PigRenderer's setup and substitutes a fixed totem_pig texture in the breed
 * namespace.
 */
package net.brisalix.breed.custom.entities.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PigRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;

public class TotemPigRenderer extends PigRenderer {

    public TotemPigRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Pig entity) {
        return new ResourceLocation("breed", "textures/entity/pig/totem_pig.png");
    }
}
