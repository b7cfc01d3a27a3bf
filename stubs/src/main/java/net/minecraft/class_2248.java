// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public class_1792 method_8389() {
        // Scans every registered item on each call, where the game looks the item up in a
        // block-to-item map.
        for (class_1792 item : class_7923.field_41178) {
            if (item instanceof class_1747 blockItem && blockItem.method_7711() == this) return item;
        }
        return class_1802.field_8162;
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    @Override
    public String toString() {
        return settings.key == null ? "unregistered block" : settings.key.method_29177().toString();
    }
}
