/*
 * Renders the diamond variant through IronSheepRenderer and swaps both textures: the body texture
 * here and the fur texture that the base constructor gives to its fur layer.
 */
package net.brisalix.breed.custom.entities.client;

import net.brisalix.breed.custom.entities.DiamondSheep;
import net.brisalix.breed.custom.entities.IronSheep;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class DiamondSheepRenderer extends IronSheepRenderer<DiamondSheep> {

    public DiamondSheepRenderer(final EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(final @NotNull IronSheep ironSheep) {
        return new ResourceLocation("breed", "textures/entity/sheep/diamond_sheep.png");
    }

    /**
     * Runs from the IronSheepRenderer constructor, before this class's constructor body, so it has
     * to return its value without using instance fields of this class.
     */
    @Override
    public @NotNull ResourceLocation getTextureLoc() {
        return new ResourceLocation("breed", "textures/entity/sheep/diamond_sheep_fur.png");
    }
}
