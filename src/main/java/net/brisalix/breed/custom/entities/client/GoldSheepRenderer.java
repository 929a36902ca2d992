/*
 * Renders the gold variant through IronSheepRenderer, replacing the body texture and the fur
 * texture that the base constructor passes to its fur layer.
 */
package net.brisalix.breed.custom.entities.client;

import net.brisalix.breed.custom.entities.GoldSheep;
import net.brisalix.breed.custom.entities.IronSheep;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class GoldSheepRenderer extends IronSheepRenderer<GoldSheep> {

    public GoldSheepRenderer(final EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(final @NotNull IronSheep ironSheep) {
        return new ResourceLocation("breed", "textures/entity/sheep/gold_sheep.png");
    }

    /**
     * Called during IronSheepRenderer's constructor, before this subclass finishes constructing,
     * so it returns a constant and reads no fields of this class.
     */
    @Override
    public @NotNull ResourceLocation getTextureLoc() {
        return new ResourceLocation("breed", "textures/entity/sheep/gold_sheep_fur.png");
    }
}
