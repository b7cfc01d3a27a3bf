// Stand-in for Fabric Loader's launcher: calls the entrypoints of every fabric.mod.json on the class path.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Launcher {

    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
        for (Field field : class_7923.class.getFields()) {
            if (field.get(null) instanceof class_2378<?> registry) {
                List<String> modIds = registry.method_10235().stream().map(Object::toString).filter(id -> id.startsWith("ethernaworld:")).sorted().toList();
                if (!modIds.isEmpty()) System.out.println(field.getName() + " " + modIds);
            }
        }
        // A server started after the entrypoints binds the features the mods add to its biomes.
        new MinecraftServer().features.forEach((dimension, features) -> System.out.println(dimension + " " + features));
        System.exit(0);
    }

    /**
     * Calls the "main", then "client", then "fabric-datagen" entrypoints of every mod, once.
     */
    public static synchronized void start() throws ReflectiveOperationException {
        if (started) {
            return;
        }
        started = true;
        for (JsonObject mod : mods()) {
            for (Object entrypoint : entrypoints(mod, "main")) {
                ((ModInitializer) entrypoint).onInitialize();
            }
        }
        for (JsonObject mod : mods()) {
            for (Object entrypoint : entrypoints(mod, "client")) {
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        // Fabric API runs fabric-datagen entrypoints only in a data generation run; this runs them
        // on every start.
        for (JsonObject mod : mods()) {
            for (Object entrypoint : entrypoints(mod, "fabric-datagen")) {
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
            }
        }
    }

    static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
        return mods;
    }

    static JsonArray array(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null ? new JsonArray() : element.getAsJsonArray();
    }

    private static List<Object> entrypoints(JsonObject mod, String key) throws ReflectiveOperationException {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonElement entry : array(mod.getAsJsonObject("entrypoints"), key)) {
            // Fabric's default adapter also takes a static field or method named after "::" and
            // honours an "adapter" key; here the value must name a class with a no-argument
            // constructor.
            String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
            entrypoints.add(Class.forName(name).getDeclaredConstructor().newInstance());
        }
        return entrypoints;
    }
}
