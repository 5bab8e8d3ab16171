// Stand-in for Forge's mod loader: loads the mod on the class path as the game would, once per JVM.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    /**
     * Only the first modId line is found, by this pattern rather than a TOML parser, so one mod is
     * loaded, where Forge reads every [[mods]] entry.
     */
    private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");
    private static Object mod;

    private ModLoader() {
    }

    /**
     * Reads the mod id from META-INF/mods.toml, constructs the @Mod class of that id with its mod event bus, registers its
     * @Mod.EventBusSubscriber classes, fires the mod bus's loading events and builds the creative tabs. Gives the mod object.
     */
    public static synchronized Object load() {
        if (mod != null) {
            return mod;
        }
        try {
            URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
            if (modsToml == null) {
                throw new IllegalStateException("No META-INF/mods.toml on the class path");
            }
            String modId;
            try (InputStream in = modsToml.openStream()) {
                Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (!matcher.find()) {
                    throw new IllegalStateException("mods.toml names no modId");
                }
                modId = matcher.group(1);
            }
            // The mod's classes lie in the folder that holds its META-INF.
            List<Class<?>> classes = classesUnder(Path.of(modsToml.toURI()).getParent().getParent());

            IEventBus modEventBus = new IEventBus();
            FMLJavaModLoadingContext.setActive(new FMLJavaModLoadingContext(modEventBus));
            Object constructed = null;
            for (Class<?> type : classes) {
                Mod annotation = type.getAnnotation(Mod.class);
                if (annotation != null && annotation.value().equals(modId)) {
                    constructed = type.getDeclaredConstructor().newInstance();
                }
            }
            if (constructed == null) {
                throw new IllegalStateException("No @Mod class for " + modId);
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // The subscriber's dist is not checked, so client-only subscribers are registered
                // too, where Forge skips them on a dedicated server.
                if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }

            for (ForgeRegistry<?> registry : List.copyOf(ForgeRegistry.ALL)) {
                modEventBus.post(new RegisterEvent(registry));
            }
            modEventBus.post(new EntityAttributeCreationEvent());
            // Client setup is posted on every side, with no common setup event before it, and
            // Forge differs on both points.
            modEventBus.post(new FMLClientSetupEvent());
            modEventBus.post(new RegisterGuiOverlaysEvent(modId));
            modEventBus.post(new EntityRenderersEvent.RegisterRenderers());
            for (CreativeModeTab tab : Registries.f_279569_.getValues()) {
                tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
            }
            mod = constructed;
            return mod;
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Loading the mod failed", e);
        }
    }

    /** Every class in the folder, loaded without being initialised. */
    private static List<Class<?>> classesUnder(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }
}
