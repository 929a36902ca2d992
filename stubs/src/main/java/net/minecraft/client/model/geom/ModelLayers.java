// Stand-in for Minecraft 1.20.1's ModelLayers: the vanilla model layers the renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    /** CHICKEN */
    public static final ModelLayerLocation f_171277_ = new ModelLayerLocation(new ResourceLocation("chicken"), "main");
    /** SHEEP */
    public static final ModelLayerLocation f_171177_ = new ModelLayerLocation(new ResourceLocation("sheep"), "main");
    /** SHEEP_FUR */
    public static final ModelLayerLocation f_171178_ = new ModelLayerLocation(new ResourceLocation("sheep"), "fur");
    /** COW */
    public static final ModelLayerLocation f_171284_ = new ModelLayerLocation(new ResourceLocation("cow"), "main");
    /** PIG */
    public static final ModelLayerLocation f_171205_ = new ModelLayerLocation(new ResourceLocation("pig"), "main");
}
