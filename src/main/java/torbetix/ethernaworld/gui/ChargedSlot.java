package torbetix.ethernaworld.gui;

import torbetix.ethernaworld.item.ModTools;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Takes only the zenith pickaxe, the one item the station charges.
 */
public class ChargedSlot extends class_1735 {
    public ChargedSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return stack.method_31574(ModTools.ZENITH_PICKAXE);
    }
}
