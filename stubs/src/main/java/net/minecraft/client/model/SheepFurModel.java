// Stand-in for Minecraft 1.20.1's SheepFurModel: the sheep's wool model, built from its baked part.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.Sheep;

public class SheepFurModel<T extends Sheep> extends EntityModel<T> {
    public SheepFurModel(ModelPart root) {
    }
}
