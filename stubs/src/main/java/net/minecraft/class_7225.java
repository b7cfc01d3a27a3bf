// Stand-in for Minecraft's RegistryWrapper (class_7225): looking entries up by key.
package net.minecraft;

import java.util.Optional;

public interface class_7225 {
    interface class_7226<T> {
        Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key);
    }
}
