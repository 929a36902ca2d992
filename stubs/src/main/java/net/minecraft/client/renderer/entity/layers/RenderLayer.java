// Stand-in for Minecraft 1.20.1's RenderLayer: an extra layer drawn over an entity, e.g. a sheep's wool.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    private final RenderLayerParent<T, M> renderer;

    public RenderLayer(RenderLayerParent<T, M> renderer) {
        this.renderer = renderer;
    }

    /** coloredCutoutModelCopyLayerRender: draws the model with the texture, tinted; here only asks for its buffer. */
    protected static <T extends LivingEntity> void m_117359_(EntityModel<T> parentModel, EntityModel<T> model, ResourceLocation texture,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
            float ageInTicks, float netHeadYaw, float headPitch, float partialTick, float red, float green, float blue) {
        buffer.m_6299_(RenderType.m_110458_(texture));
    }

    /** getParentModel */
    public M m_117386_() {
        return renderer.m_7200_();
    }

    /** render */
    public abstract void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing,
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
}
