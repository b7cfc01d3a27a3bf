// Stand-in for Minecraft's HappyGhastEntity (class_11187).
package net.minecraft;

/**
 * Extends the living-entity stub directly; Minecraft's happy ghast is an animal.
 */
public class class_11187 extends class_1309 {
    public class_11187(class_1299<? extends class_11187> type, class_1937 world) {
        super(type, world);
        method_5996(class_5134.field_23720).method_6192(0.05);
    }
}
