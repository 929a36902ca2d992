// Stand-in for Forge's ExistingFileHelper: only the type, which a data run hands over and the mod keeps.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
