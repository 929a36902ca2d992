/*
 * Listens on the Forge event bus for BabyEntitySpawnEvent, which MixinChicken and MixinCow post
 * from m_27563_; when parent A is an EnderChicken and a child is present, it calls m_6863_(false)
 * on that child and logs a line.
 */
package net.brisalix.breed.custom.event;

import com.mojang.logging.LogUtils;

import net.brisalix.breed.custom.entities.EnderChicken;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod.EventBusSubscriber(modid = "breed", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ChildSpawnEvent {

    public static final Logger LOGGER  = LogUtils.getLogger();

    @SubscribeEvent
    public static void onBabySpawnEvent(BabyEntitySpawnEvent event){
        if(event.getParentA() instanceof EnderChicken && event.getChild() != null){
                event.getChild().m_6863_(false);
                LOGGER.info("HELLO from ender chicken");
            }
    }
}
