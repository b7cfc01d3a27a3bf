// Stand-in for Minecraft's PlacedFeature (class_6796): a placed feature read from data, with the blocks its ore feature places.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record class_6796(class_2960 feature, List<class_2248> blocks) {
    /**
     * As the game decodes it: the configured feature it names must be in the data, and so must be
     * each block that one places.
     */
    static class_6796 read(class_2960 id, JsonObject json, Map<class_2960, JsonObject> configured) {
        class_2960 feature = class_2960.method_60654(json.get("feature").getAsString());
        JsonObject config = configured.get(feature);
        if (config == null) throw new IllegalStateException("Placed feature " + id + " names unbound " + feature);
        List<class_2248> blocks = new ArrayList<>();
        for (JsonElement target : config.getAsJsonObject("config").getAsJsonArray("targets")) {
            class_2960 block = class_2960.method_60654(target.getAsJsonObject().getAsJsonObject("state").get("Name").getAsString());
            if (class_7923.field_41175.method_10223(block) == null) throw new IllegalStateException(feature + " names unknown block " + block);
            blocks.add(class_7923.field_41175.method_10223(block));
        }
        return new class_6796(feature, blocks);
    }
}
