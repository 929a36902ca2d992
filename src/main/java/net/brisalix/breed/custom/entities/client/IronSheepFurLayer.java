/*
 * Builds its own fur model once, in the constructor, from the entity model set. On each render
 * call it returns early for sheared or invisible sheep. Otherwise it passes the parent's model,
 * the fur model and this instance's texture field to the inherited m_117359_ helper.
 */
package net.brisalix.breed.custom.entities.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.brisalix.breed.custom.entities.IronSheep;
import net.minecraft.client.model.SheepFurModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

/**
 * Draws the wool of an IronSheep-family sheep with IRON_SHEEP_FUR_LOCATION, untinted, unless it is
 * sheared or invisible.
 */
@OnlyIn(Dist.CLIENT)
public class IronSheepFurLayer<T extends IronSheep> extends RenderLayer<T, IronSheepModel<T>> {

    /**
     * Set per renderer by IronSheepRenderer from its getTextureLoc(); not static, so each renderer
     * keeps its own.
     */
    public ResourceLocation IRON_SHEEP_FUR_LOCATION = new ResourceLocation("breed", "textures/entity/sheep/iron_sheep_fur.png");

    /**
     * Kept apart from the parent's body model so the wool is drawn as a second pass over the body.
     * It is built once per layer and reused every frame.
     */
    private final SheepFurModel<T> model;

    public IronSheepFurLayer(final RenderLayerParent<T, IronSheepModel<T>> parent, final EntityModelSet modelSet) {
        super(parent);
        // The fur geometry comes from the ModelLayers.f_171178_ entry in the model set, not from
        // IronSheepModel, so changing the body model does not change the wool's shape.
        this.model = new SheepFurModel<>(modelSet.m_171103_(ModelLayers.f_171178_));
    }

    /**
     * The arguments go on to m_117359_ in that helper's order, with partialTick placed after
     * headPitch. This differs from this method's own parameter order.
     */
    @Override
    public void m_6494_(final @NotNull PoseStack poseStack, final @NotNull MultiBufferSource buffer, final int packedLight,
                        final T sheep, final float limbSwing, final float limbSwingAmount, final float partialTick,
                        final float ageInTicks, final float netHeadYaw, final float headPitch) {
        // The check runs every frame, so when m_29875_ turns false again the wool reappears on the
        // next frame.
        if (sheep.m_29875_() || sheep.m_20145_()) {
            return;
        }
        // White: these sheep can't be dyed.
        m_117359_(this.m_117386_(), this.model, IRON_SHEEP_FUR_LOCATION, poseStack, buffer, packedLight, sheep,
                limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTick, 1.0F, 1.0F, 1.0F);
    }
}
