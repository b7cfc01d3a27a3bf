/*
 * Lets the slot accept a stack only when USChargingBehavior.getFuelTime rates it above zero, so an
 * item with a fuel time of zero or less is refused.
 */
package torbetix.ethernaworld.gui;

import torbetix.ethernaworld.blockentity.UpgradingStation.USChargingBehavior;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Takes only fuel, the items USChargingBehavior burns.
 */
public class ChargingSlot extends class_1735 {
    public ChargingSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return USChargingBehavior.getFuelTime(stack) > 0;
    }
}
