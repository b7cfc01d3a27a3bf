// Stand-in for Minecraft's RegistryEntryList (class_6885): the entries of a tag.
package net.minecraft;

import java.util.List;

public interface class_6885<T> {
    List<class_6880<T>> entries();

    default boolean method_40241(class_6880<T> entry) {
        return entries().contains(entry);
    }

    // Stand-in for RegistryEntryList.Named: the list a registry keeps for one tag.
    final class class_6888<T> implements class_6885<T> {
        private final class_6862<T> tag;
        private final List<class_6880<T>> entries;

        public class_6888(class_6862<T> tag, List<class_6880<T>> entries) {
            this.tag = tag;
            this.entries = entries;
        }

        public class_6862<T> method_40251() {
            return tag;
        }

        @Override
        public List<class_6880<T>> entries() {
            return entries;
        }
    }
}
