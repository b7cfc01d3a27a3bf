// Stand-in for Minecraft's HandledScreen (class_465): a screen over a screen handler.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected final T field_2797;
    protected final class_1661 playerInventory;
    protected final class_2561 title;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        this.field_2797 = handler;
        this.playerInventory = inventory;
        this.title = title;
    }

    protected abstract void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY);

    /**
     * Centres the background on the window and draws it.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        class_1041 window = class_310.method_1551().method_22683();
        // Centres on each render, unlike the game's init, then draws only the background, without
        // slots or labels.
        field_2776 = (window.method_4486() - field_2792) / 2;
        field_2800 = (window.method_4502() - field_2779) / 2;
        method_2389(context, deltaTicks, mouseX, mouseY);
    }
}
