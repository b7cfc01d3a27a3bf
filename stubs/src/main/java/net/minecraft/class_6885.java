// Stand-in for Minecraft's RegistryEntryList (class_6885): the entries of a tag.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

public interface class_6885<T> {
    List<class_6880<T>> entries();

    default boolean method_40241(class_6880<T> entry) {
        return entries().contains(entry);
    }

    // Stand-in for RegistryEntryList.Named: the list a registry keeps for one tag, bound when first read.
    final class class_6888<T> implements class_6885<T> {
        private final Supplier<List<class_6880<T>>> binder;
        private List<class_6880<T>> entries;

        public class_6888(class_6862<T> tag, Supplier<List<class_6880<T>>> binder) {
            this.binder = binder;
        }

        @Override
        public List<class_6880<T>> entries() {
            if (entries == null) entries = binder.get();
            return entries;
        }
    }
}
