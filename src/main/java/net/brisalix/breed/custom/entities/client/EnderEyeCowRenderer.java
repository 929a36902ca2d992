/*
 * Keeps everything CowRenderer sets up and only replaces the texture with a fixed ender_eye_cow
 * path in the breed namespace.
 */
package net.brisalix.breed.custom.entities.client;

import net.minecraft.client.renderer.entity.CowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cow;

import org.jetbrains.annotations.NotNull;

public class EnderEyeCowRenderer extends CowRenderer {

    public EnderEyeCowRenderer(final EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(final @NotNull Cow enderEyeCow) {
        return new ResourceLocation("breed", "textures/entity/cow/ender_eye_cow.png");
    }
}
