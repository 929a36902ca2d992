package net.brisalix.breed.custom.entities.client;

import net.brisalix.breed.custom.entities.IronSheep;
import net.minecraft.client.model.SheepModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The vanilla sheep model, typed for the IronSheep family so its renderer and fur layer share it.
 */
@OnlyIn(Dist.CLIENT)
public class IronSheepModel<T extends IronSheep> extends SheepModel<T> {

    public IronSheepModel(final ModelPart root) {
        super(root);
    }
}
