// Stand-in for Minecraft's World (class_1937): block states, block entities and entities by position.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A map-backed world with no bounds or neighbor updates; sounds and entity statuses are only
 * logged as strings, never played or sent.
 */
public abstract class class_1937 implements class_1922 {
    public final class_5819 field_9229 = new class_5819();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> entityStatuses = new ArrayList<>();

    public abstract boolean method_8608();

    public abstract class_5455 method_30349();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Sets the state and replaces the block entity: a block that provides one gets it here.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Returns true whatever the flags or change and rebuilds the block entity even for the
        // same block; Minecraft returns false when nothing changes and keeps it.
        if (state.method_26215()) states.remove(pos);
        else states.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) {
                blockEntity.method_31662(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        // Always sets air and ignores move, whereas Minecraft leaves any fluid at the position.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public Map<class_2338, class_2586> blockEntities() {
        return blockEntities;
    }

    public class_2818 method_8497(int chunkX, int chunkZ) {
        return new class_2818(this, chunkX, chunkZ);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.removed && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<class_1297> entities() {
        return entities;
    }

    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        entities.add(entity);
        return true;
    }

    public class_1297 method_8469(int id) {
        for (class_1297 entity : entities) if (entity.method_5628() == id) return entity;
        return null;
    }

    public class_8109 method_48963() {
        return new class_8109();
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound.id().toString());
    }

    public void method_8421(class_1297 entity, byte status) {
        entityStatuses.add(entity.method_5628() + ":" + status);
    }

    /**
     * One tick: block entity tickers, then entities; removed entities leave the world.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            class_2680 state = blockEntity.method_11010();
            if (state.method_26204() instanceof class_2343 provider) {
                class_5558 ticker = provider.method_31645(this, state, (class_2591) blockEntity.method_11017());
                if (ticker != null) ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
            }
        }
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.removed) entity.method_5773();
        }
        entities.removeIf(entity -> entity.removed);
    }
}
