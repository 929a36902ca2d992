// Stand-in for Minecraft 1.20.1's PigRenderer: the pig model with the vanilla pig texture (no saddle layer).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;

public class PigRenderer extends MobRenderer<Pig, PigModel<Pig>> {
    public PigRenderer(EntityRendererProvider.Context context) {
        super(context, new PigModel<>(context.m_174023_(ModelLayers.f_171205_)), 0.7F);
    }

    @Override
    public ResourceLocation m_5478_(Pig pig) {
        return new ResourceLocation("minecraft", "textures/entity/pig/pig.png");
    }
}
