// Stand-in for Minecraft 1.20.1's EntityModelSet: bakes model layers (into empty parts here).
package net.minecraft.client.model.geom;

public class EntityModelSet {
    /** bakeLayer */
    public ModelPart m_171103_(ModelLayerLocation layer) {
        return new ModelPart();
    }
}
