// Stand-in for Minecraft's ClientWorld (class_638).
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_5455 registryManager;

    public class_638(class_5455 registryManager) {
        this.registryManager = registryManager;
    }

    @Override
    public boolean method_8608() {
        return true;
    }

    @Override
    public class_5455 method_30349() {
        return registryManager;
    }
}
