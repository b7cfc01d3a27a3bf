// Stand-in for Minecraft's LightningEntity (class_1538).
package net.minecraft;

/**
 * Stores the cosmetic flag only; it never strikes, burns or damages anything.
 */
public class class_1538 extends class_1297 {
    private boolean cosmetic;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    public void method_29498(boolean cosmetic) {
        this.cosmetic = cosmetic;
    }

    public boolean isCosmetic() {
        return cosmetic;
    }
}
