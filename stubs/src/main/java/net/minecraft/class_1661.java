// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots, the first 9 the hotbar.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    public int selectedSlot;

    public class_1661(class_1657 player) {
        super(36);
        this.field_7546 = player;
    }
}
