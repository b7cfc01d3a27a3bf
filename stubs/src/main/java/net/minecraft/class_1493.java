// Stand-in for Minecraft's WolfEntity (class_1493): tameable.
package net.minecraft;

/**
 * Tamed is a plain boolean here, not tracked data as in Minecraft.
 */
public class class_1493 extends class_1309 {
    private boolean tamed;

    public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6181() {
        return tamed;
    }

    public void method_6173(boolean tamed) {
        this.tamed = tamed;
    }
}
