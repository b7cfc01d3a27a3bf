// Stand-in for Minecraft's ItemGroup (class_1761): a creative tab and its entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Builds its entries anew on each request, with an empty display context, and keeps duplicates,
 * whereas Minecraft fills them once per context and throws on a stack added twice.
 */
public class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 displayName;
    private final class_7914 entryCollector;

    private class_1761(Supplier<class_1799> icon, class_2561 displayName, class_7914 entryCollector) {
        this.icon = icon;
        this.displayName = displayName;
        this.entryCollector = entryCollector;
    }

    public class_1799 method_7747() {
        return icon.get();
    }

    public class_2561 method_7737() {
        return displayName;
    }

    /**
     * The entries in the order the collector adds them, as the creative inventory lists them.
     */
    public List<class_1799> method_47313() {
        List<class_1799> entries = new ArrayList<>();
        entryCollector.accept(new class_8128(), item -> entries.add(new class_1799(item)));
        return entries;
    }

    public static class class_8128 {
    }

    public interface class_7704 {
        void accept(class_1935 item);

        default void method_45421(class_1935 item) {
            accept(item);
        }
    }

    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    // Stand-in for ItemGroup.Builder.
    public static class class_7913 {
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_2561 displayName = class_2561.method_43471("");
        private class_7914 entryCollector = (context, entries) -> {};

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(icon, displayName, entryCollector);
        }
    }
}
