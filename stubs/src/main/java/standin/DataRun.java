// Stand-in for Forge's data run: loads the mods, posts GatherDataEvent on the mod bus with a generator writing under
// the folder given, runs the generator and prints each file written.
package standin;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public final class DataRun {
    private DataRun() {
    }

    /** args[0]: the output folder. */
    public static void main(String[] args) throws Exception {
        Path output = Path.of(args[0]);
        IEventBus modBus = Loader.load(Dist.CLIENT);
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, true));
        List<Path> written = generator.run();
        for (Path file : written) {
            System.out.println("Wrote " + file);
        }
        System.out.println(written.size() + " files written under " + output);
    }
}
