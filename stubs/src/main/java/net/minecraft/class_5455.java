// Stand-in for Minecraft's DynamicRegistryManager (class_5455): the registries a world reads from data.
package net.minecraft;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Builds only the enchantment and placed-feature registries, from JSON found on the class path
 * instead of from data packs as in the game; asking for any other registry throws.
 */
public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    /**
     * Enchantments come from data/<ns>/enchantment/ of the mods on the class path, besides the
     * vanilla ones this mod names; placed features from data/<ns>/worldgen/placed_feature/.
     */
    public static class_5455 load() {
        class_5455 manager = new class_5455();
        class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265);
        // Sweeping edge is the one vanilla enchantment added in code; any other vanilla one
        // appears only if its JSON is on the class path.
        enchantments.add(class_1893.field_9115.method_29177(), new class_1887(class_2561.method_43471("enchantment.minecraft.sweeping_edge"), 3));
        // Only the description's translate key and max_level are read; the other fields of the
        // game's enchantment format are ignored.
        findData("enchantment").forEach((id, json) -> enchantments.add(id,
                new class_1887(class_2561.method_43471(json.getAsJsonObject("description").get("translate").getAsString()), json.get("max_level").getAsInt())));
        manager.registries.put(class_7924.field_41265, enchantments);
        class_2378<class_6796> placedFeatures = new class_2378<>(class_7924.field_41245);
        Map<class_2960, JsonObject> configuredFeatures = findData("worldgen/configured_feature");
        findData("worldgen/placed_feature").forEach((id, json) -> placedFeatures.add(id, class_6796.read(id, json, configuredFeatures)));
        manager.registries.put(class_7924.field_41245, placedFeatures);
        return manager;
    }

    @SuppressWarnings("unchecked")
    public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) {
        class_2378<T> registry = (class_2378<T>) registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return registry;
    }

    /**
     * Every data/<ns>/<folder>/<path>.json on the class path, by id ns:path.
     */
    public static Map<class_2960, JsonObject> findData(String folder) {
        Map<class_2960, JsonObject> found = new TreeMap<>(java.util.Comparator.comparing(class_2960::toString));
        for (String entry : System.getProperty("java.class.path").split(java.io.File.pathSeparator)) {
            Path root = Path.of(entry);
            try {
                if (Files.isDirectory(root)) {
                    collect(root, folder, found);
                } else if (entry.endsWith(".jar") && Files.isRegularFile(root)) {
                    try (FileSystem jar = FileSystems.newFileSystem(URI.create("jar:" + root.toUri()), Map.of())) {
                        collect(jar.getPath("/"), folder, found);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }

    private static void collect(Path root, String folder, Map<class_2960, JsonObject> found) throws IOException {
        Path data = root.resolve("data");
        if (!Files.isDirectory(data)) return;
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path ns : namespaces.toList()) {
                Path dir = ns.resolve(folder);
                if (!Files.isDirectory(dir)) continue;
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                        String path = dir.relativize(file).toString().replace('\\', '/');
                        try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(file))) {
                            found.put(class_2960.method_60655(ns.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5)),
                                    JsonParser.parseReader(reader).getAsJsonObject());
                        }
                    }
                }
            }
        }
    }
}
