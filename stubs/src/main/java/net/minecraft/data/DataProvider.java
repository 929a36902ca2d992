// Stand-in for Minecraft 1.20.1's DataProvider: something a data run runs to make files.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    void run(CachedOutput output) throws IOException;
}
