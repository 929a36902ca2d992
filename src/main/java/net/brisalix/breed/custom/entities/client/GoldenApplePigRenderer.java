/*
 * Keeps all of PigRenderer's setup and changes only the texture, to a fixed golden_apple_pig path
 * in the breed namespace.
 */
package net.brisalix.breed.custom.entities.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PigRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;

import org.jetbrains.annotations.NotNull;

public class GoldenApplePigRenderer extends PigRenderer {

    public GoldenApplePigRenderer(final EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(final @NotNull Pig goldenApplePig) {
        return new ResourceLocation("breed", "textures/entity/pig/golden_apple_pig.png");
    }
}
