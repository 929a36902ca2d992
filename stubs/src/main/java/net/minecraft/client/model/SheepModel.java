// Stand-in for Minecraft 1.20.1's SheepModel: the sheep model, built from its baked part.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.Sheep;

public class SheepModel<T extends Sheep> extends EntityModel<T> {
    public SheepModel(ModelPart root) {
    }
}
