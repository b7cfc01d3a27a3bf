// Stand-in for Minecraft's AbstractHorseEntity (class_1496).
package net.minecraft;

/**
 * Rolls the movement speed once, at construction, between 0.1125 and 0.3375.
 */
public class class_1496 extends class_1309 {
    public class_1496(class_1299<? extends class_1496> type, class_1937 world) {
        super(type, world);
        method_5996(class_5134.field_23719).method_6192(0.1125 + world.method_8409().method_43058() * 0.225);
    }
}
