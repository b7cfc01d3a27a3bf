// Stand-in for Minecraft's Registry (class_2378): a map from id to value, with its tags.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class class_2378<T> implements class_7225.class_7226<T>, Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<class_6862<T>, class_6885.class_6888<T>> tags = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key.method_29177(), entry);
        return entry;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return registry.add(id, entry);
    }

    public class_6880.class_6883<T> add(class_2960 id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration of " + id + " in " + key.method_29177());
        class_6880.class_6883<T> ref = new class_6880.class_6883<>(new class_5321<>(key.method_29177(), id), value);
        byId.put(id, ref);
        byValue.put(value, ref);
        return ref;
    }

    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> ref = byId.get(id);
        return ref == null ? null : ref.comp_349();
    }

    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> ref = byValue.get(value);
        return ref == null ? null : ref.method_40237().method_29177();
    }

    public class_6880<T> method_47983(T value) {
        // Gives null for an unregistered value, where the game gives a direct entry holding it.
        return byValue.get(value);
    }

    public Set<class_2960> method_10235() {
        return byId.keySet();
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
        return Optional.ofNullable(byId.get(key.method_29177()));
    }

    /**
     * The same tag always gives the same list, read once from data/<ns>/tags/<registry>/<path>.json
     * of every mod and the stand-in on the class path.
     */
    public class_6885.class_6888<T> method_46735(class_6862<T> tag) {
        return tags.computeIfAbsent(tag, t -> new class_6885.class_6888<>(t, () -> readTag(t)));
    }

    private List<class_6880<T>> readTag(class_6862<T> tag) {
        List<class_6880<T>> entries = new ArrayList<>();
        String file = "data/" + tag.comp_327().method_12836() + "/tags/" + key.method_29177().method_12832() + "/" + tag.comp_327().method_12832() + ".json";
        try {
            Enumeration<URL> urls = class_2378.class.getClassLoader().getResources(file);
            while (urls.hasMoreElements()) {
                try (InputStream in = urls.nextElement().openStream()) {
                    // Reads only the values array, as plain id strings, and ignores replace, so
                    // every file on the class path adds to the tag. The game loads tags from data
                    // packs on reload, honours replace and allows object entries, which fail here.
                    for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")) {
                        String id = value.getAsString();
                        if (id.startsWith("#")) {
                            entries.addAll(method_46735(new class_6862<>(tag.comp_326(), class_2960.method_60654(id.substring(1)))).entries());
                        } else {
                            class_6880.class_6883<T> ref = byId.get(class_2960.method_60654(id));
                            if (ref == null) throw new IllegalStateException("Tag " + tag.comp_327() + " names unknown " + id);
                            entries.add(ref);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return entries;
    }

    @Override
    public Iterator<T> iterator() {
        // Iterates in identity-hash order, not in registration order as the game's registry does.
        return byValue.keySet().iterator();
    }
}
