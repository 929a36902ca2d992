// Stand-in for Forge's GatherDataEvent: posted on the mod bus by a data run; gives the generator and whether server
// data is made.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final boolean includeServer;

    public GatherDataEvent(DataGenerator generator, boolean includeServer) {
        this.generator = generator;
        this.includeServer = includeServer;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public boolean includeServer() {
        return includeServer;
    }
}
