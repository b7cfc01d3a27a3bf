// Stand-in for Minecraft's HappyGhastEntity (class_11187).
package net.minecraft;

public class class_11187 extends class_1309 {
    public class_11187(class_1299<? extends class_11187> type, class_1937 world) {
        super(type, world);
    }
}
