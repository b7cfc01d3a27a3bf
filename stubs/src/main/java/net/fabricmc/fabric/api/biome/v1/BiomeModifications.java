// Stand-in for Fabric API's BiomeModifications: keeps the features added per biome selector and step, binds them on server start.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6796;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public final class BiomeModifications {
    public static final List<Addition> ADDITIONS = new ArrayList<>();

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeature) {
        ADDITIONS.add(new Addition(selector, step, placedFeature));
    }

    /**
     * What the game does on server start: each added key is looked up among the placed features
     * of the server's registries, failing on an unbound one. Gives the placed features of the
     * biomes of each dimension, in the order they were added.
     */
    public static Map<String, List<class_6880.class_6883<class_6796>>> apply(class_5455 registries, String... dimensions) {
        class_2378<class_6796> placedFeatures = registries.method_30530(class_7924.field_41245);
        Map<String, List<class_6880.class_6883<class_6796>>> features = new LinkedHashMap<>();
        for (String dimension : dimensions) features.put(dimension, new ArrayList<>());
        for (Addition addition : ADDITIONS) {
            class_6880.class_6883<class_6796> feature = placedFeatures.method_46746(addition.placedFeature())
                    .orElseThrow(() -> new IllegalStateException("Unbound placed feature " + addition.placedFeature().method_29177()));
            for (String dimension : dimensions) {
                if (addition.selector().test(new BiomeSelectionContext(dimension))) features.get(dimension).add(feature);
            }
        }
        return features;
    }

    public record Addition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeature) {
    }
}
