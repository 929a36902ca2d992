// Stand-in for FML's mod loading: finds the mods by their META-INF/mods.toml, constructs each @Mod class with its
// mod bus, registers the @Mod.EventBusSubscriber classes on their buses, and posts the loading events.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Loader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

    private Loader() {
    }

    /** Loads every mod on the class path as the given side and returns the mod bus. */
    public static IEventBus load(Dist dist) throws Exception {
        // The game's bootstrap: vanilla items, blocks and entity types exist before any mod loads.
        for (Class<?> bootstrap : List.of(Items.class, Blocks.class, EntityType.class)) {
            Class.forName(bootstrap.getName());
        }
        List<String> mods = new ArrayList<>();
        List<String> subscribers = new ArrayList<>();
        for (URL modsToml : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            URI uri = modsToml.toURI();
            Path root = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                    scan(file, mods, subscribers);
                }
            }
        }
        IEventBus modBus = new EventBus();
        // One bus serves every mod found, unlike FML, where each mod container has its own mod
        // bus.
        FMLJavaModLoadingContext.modEventBus = modBus;
        for (String mod : mods) {
            Class.forName(mod).getConstructor().newInstance();
        }
        for (String subscriber : subscribers) {
            Class<?> type = Class.forName(subscriber, false, ClassLoader.getSystemClassLoader());
            Mod.EventBusSubscriber annotation = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only the side is checked and the modid attribute is ignored, unlike FML, which
            // registers a subscriber only for the mod it names.
            if (List.of(annotation.value()).contains(dist)) {
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Only items and entity types get a RegisterEvent, and no FMLCommonSetupEvent is posted,
        // unlike FML, which fires RegisterEvent for each registry and FMLCommonSetupEvent on both
        // sides.
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        modBus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
        }
        return modBus;
    }

    /** Reads the class's annotations without loading it, so mixin classes are never loaded as classes. */
    private static void scan(Path file, List<String> mods, List<String> subscribers) throws IOException {
        try (InputStream in = Files.newInputStream(file)) {
            ClassReader reader = new ClassReader(in);
            String name = reader.getClassName().replace('/', '.');
            reader.accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (descriptor.equals(MOD)) {
                        mods.add(name);
                    } else if (descriptor.equals(SUBSCRIBER)) {
                        subscribers.add(name);
                    }
                    return null;
                }
            }, ClassReader.SKIP_CODE);
        }
    }
}
