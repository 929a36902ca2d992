// Stand-in for Minecraft 1.20.1's LivingEntityRenderer: a model and its layers; rendering asks for the buffers it would draw into.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
        implements RenderLayerParent<T, M> {
    private final M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    /** addLayer */
    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    /** getModel */
    @Override
    public M m_7200_() {
        return model;
    }

    /** render: the body in the entity's texture unless it is invisible, then every layer. */
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        float ageInTicks = this.m_6930_(entity, partialTick);
        if (!entity.m_20145_()) {
            buffer.m_6299_(RenderType.m_110458_(this.m_5478_(entity)));
        }
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(poseStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTick, ageInTicks, 0.0F, 0.0F);
        }
    }

    /** getBob; the stand-in keeps no tick count, so only the partial tick. */
    protected float m_6930_(T entity, float partialTick) {
        return partialTick;
    }
}
