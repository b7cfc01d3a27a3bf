// Stand-in for Minecraft's ArrowEntity (class_1667): an arrow and who shot it.
package net.minecraft;

public class class_1667 extends class_1297 {
    private class_1297 owner;

    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    public class_1297 method_24921() {
        return owner;
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }
}
