/*
 * Leaves PigRenderer's setup as it is and only points the texture at a fixed tnt_pig path in the
 * breed namespace.
 */
package net.brisalix.breed.custom.entities.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PigRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;

import org.jetbrains.annotations.NotNull;

public class TNTPigRenderer extends PigRenderer {

    public TNTPigRenderer(final EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(final @NotNull Pig tntPig) {
        return new ResourceLocation("breed", "textures/entity/pig/tnt_pig.png");
    }
}
