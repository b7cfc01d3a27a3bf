// Stand-in for Minecraft's StatusEffect (class_1291).
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public void method_52520(class_1309 entity, int amplifier) {
    }

    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        return true;
    }

    /**
     * Empty here; Minecraft removes the effect's attribute modifiers.
     */
    public void method_5562(class_5131 attributes) {
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }
}
