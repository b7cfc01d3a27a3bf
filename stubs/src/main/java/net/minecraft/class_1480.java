// Stand-in for Minecraft's WaterCreatureEntity (class_1480).
package net.minecraft;

public class class_1480 extends class_1309 {
    public class_1480(class_1299<? extends class_1480> type, class_1937 world) {
        super(type, world);
    }
}
