package torbetix.ethernaworld.gui;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Crafted shards are only taken out; a player cannot put anything in.
 */
public class OutputSlot extends class_1735 {
    public OutputSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return false;
    }
}
