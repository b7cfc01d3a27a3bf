// Stand-in for Minecraft's GameRenderer (class_757): keeps the floating item it is asked to show.
package net.minecraft;

public class class_757 {
    public class_1799 floatingItem;

    public void method_3189(class_1799 floatingItem) {
        this.floatingItem = floatingItem;
    }
}
