/*
 * Base renderer for the sheep variants: it draws T with IronSheepModel and adds an
 * IronSheepFurLayer whose texture comes from getTextureLoc. Subclasses override that method and
 * m_5478_ to change both textures.
 */
package net.brisalix.breed.custom.entities.client;

import net.brisalix.breed.custom.entities.IronSheep;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class IronSheepRenderer<T extends IronSheep> extends MobRenderer<T, IronSheepModel<T>> {

    public IronSheepRenderer(final EntityRendererProvider.Context context) {
        // The model part comes from context.m_174023_ for ModelLayers.f_171177_; 0.7F is the
        // shadow radius MobRenderer takes.
        super(context, new IronSheepModel<>(context.m_174023_(ModelLayers.f_171177_)), 0.7F);

        IronSheepFurLayer<T> ironSheepFurLayer = new IronSheepFurLayer<>(this, context.m_174027_());
        // This call dispatches to a subclass override before that subclass's constructor body
        // runs. The layer keeps the location set here, so the fur texture is fixed per renderer.
        ironSheepFurLayer.IRON_SHEEP_FUR_LOCATION = this.getTextureLoc();

        // The fur location is assigned before the layer goes to m_115326_, so the layer is never
        // handed over without it.
        this.m_115326_(ironSheepFurLayer);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(final @NotNull IronSheep ironSheep) {
        return new ResourceLocation("breed", "textures/entity/sheep/iron_sheep.png");
    }

    public @NotNull ResourceLocation getTextureLoc() {
        return new ResourceLocation("breed", "textures/entity/sheep/iron_sheep_fur.png");
    }
}
