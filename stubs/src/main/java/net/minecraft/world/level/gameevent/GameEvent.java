// Stand-in for Minecraft 1.20.1's GameEvent: only its name; the stand-in records no game events.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent f_157781_ = new GameEvent("shear");
    public static final GameEvent f_157810_ = new GameEvent("entity_place");
}
