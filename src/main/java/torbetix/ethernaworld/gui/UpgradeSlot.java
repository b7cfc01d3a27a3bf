package torbetix.ethernaworld.gui;

import net.minecraft.class_1263;
import net.minecraft.class_1735;

/**
 * A plain slot: nothing reads slot 6 yet, so it takes anything.
 */
public class UpgradeSlot extends class_1735 {
    public UpgradeSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }
}
