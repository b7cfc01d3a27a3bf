// Stand-in for Minecraft's HostileEntity (class_1588): a mob whose AI can be switched off.
package net.minecraft;

public class class_1588 extends class_1309 {
    private boolean aiDisabled;

    public class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public void method_5977(boolean aiDisabled) {
        this.aiDisabled = aiDisabled;
    }

    public boolean method_5987() {
        return aiDisabled;
    }
}
