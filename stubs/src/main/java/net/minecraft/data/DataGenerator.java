// Stand-in for Minecraft 1.20.1's DataGenerator with Forge's addProvider: keeps the providers a data run runs,
// and runs them, writing their files under its output folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /** Runs each provider and returns the files written, in order. */
    public List<Path> run() throws IOException {
        List<Path> written = new ArrayList<>();
        CachedOutput output = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
            written.add(path);
        };
        for (DataProvider provider : providers) {
            provider.run(output);
        }
        return written;
    }
}
