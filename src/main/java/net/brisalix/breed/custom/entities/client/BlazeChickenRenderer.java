/*
 * Draws a chicken-shaped mob with the chicken model and one fixed texture in the breed namespace,
 * and works out its wing bob from the entity's flap fields, blended by the partial tick.
 */
package net.brisalix.breed.custom.entities.client;

import net.brisalix.breed.custom.entities.BlazeChicken;
import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class BlazeChickenRenderer extends MobRenderer<BlazeChicken, ChickenModel<BlazeChicken>> {

    public BlazeChickenRenderer(final EntityRendererProvider.Context context) {
        // The model is built from the part that context.m_174023_ returns for
        // ModelLayers.f_171277_, the same layer EnderChickenRenderer uses; 0.3F is the shadow
        // radius MobRenderer takes.
        super(context, new ChickenModel<>(context.m_174023_(ModelLayers.f_171277_)), 0.3F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(final @NotNull BlazeChicken blazeChicken) {
        return new ResourceLocation("breed", "textures/entity/chicken/blaze_chicken.png");
    }

    // Wing flap bob, interpolated between ticks.
    @Override
    protected float m_6930_(final BlazeChicken chicken, final float partialTick) {
        // The renderer only reads these four public fields of the chicken and never writes them.
        float flap = Mth.m_14179_(partialTick, chicken.oFlap, chicken.flap);
        float flapSpeed = Mth.m_14179_(partialTick, chicken.oFlapSpeed, chicken.flapSpeed);
        // flapSpeed scales the whole result, so a flap speed of 0 gives 0 whatever the flap is.
        return (Mth.m_14031_(flap) + 1.0F) * flapSpeed;
    }
}
