// Stand-in for Minecraft's AttributeModifierSlot (class_9274): where a modifier applies.
package net.minecraft;

public enum class_9274 {
    MAINHAND, OFFHAND;

    public static class_9274 method_59524(class_1304 slot) {
        return slot == class_1304.field_6173 ? MAINHAND : OFFHAND;
    }

    public boolean method_57286(class_1304 slot) {
        return method_59524(slot) == this;
    }
}
