// Stand-in for Minecraft's ConsumableComponent (class_10124): what eating applies.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only effect entries; Minecraft's component also has consume time, sound and animation.
 */
public record class_10124(List<class_10132> comp_3089) {
    public static final class class_10125 {
        private final List<class_10132> effects = new ArrayList<>();

        public class_10125 method_62854(class_10132 effect) {
            effects.add(effect);
            return this;
        }

        public class_10124 method_62851() {
            return new class_10124(List.copyOf(effects));
        }
    }
}
