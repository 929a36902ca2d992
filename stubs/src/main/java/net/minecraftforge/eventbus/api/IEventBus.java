// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static listener methods, any other object its instance ones. */
    void register(Object target);

    void unregister(Object target);

    /** Returns whether the event was cancelled. */
    boolean post(Event event);
}
