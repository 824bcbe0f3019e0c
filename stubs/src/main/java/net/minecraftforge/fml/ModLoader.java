// Stand-in for Forge 47 (host): the mod loader. It finds the mods beside each META-INF/mods.toml in a class folder,
// constructs them, registers their subscribers, then fires registration, creative tabs and render layers.
// It runs as the client with its integrated server, both sides in one JVM.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    /**
     * Fixed to the client, whereas Forge takes the side from how the game was launched.
     */
    public static final Dist DIST = Dist.CLIENT;
    private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");
    private static IEventBus modBus;

    private ModLoader() {}

    /** Loads the mods, once for the life of the JVM. */
    public static synchronized void load() throws Exception {
        if (modBus != null) return;
        modBus = new IEventBus();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            String toml = new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8);
            Set<String> modIds = MOD_ID.matcher(toml).results().map(m -> m.group(1)).collect(Collectors.toSet());
            // Only class folders on disk are walked here; Forge also loads mods packed in jars.
            List<Class<?>> classes = classesBeside(Path.of(modsToml.toURI()).getParent().getParent(), loader);
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && modIds.contains(mod.value())) {
                    type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
                }
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && modIds.contains(subscriber.modid()) && List.of(subscriber.value()).contains(DIST)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        // Blocks before items, then sounds.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        // Only these three registries get a RegisterEvent, whereas Forge fires one for every
        // registry.
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
        for (CreativeModeTab tab : CreativeModeTabs.ALL) modBus.post(new BuildCreativeModeTabContentsEvent(tab));
        modBus.post(new EntityRenderersEvent.AddLayers(Minecraft.m_91087_().playerRenderers));
    }

    private static List<Class<?>> classesBeside(Path root, ClassLoader loader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        return classes;
    }
}
