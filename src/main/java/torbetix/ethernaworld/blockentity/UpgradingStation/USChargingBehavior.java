/*
 * Drives the station's charging each server tick. Burning a fuel item from slot 0 sets fuelTime,
 * and each cookTimeTotal ticks of burn with an item in slot 1 calls transformInput on it.
 */
package torbetix.ethernaworld.blockentity.UpgradingStation;

import torbetix.ethernaworld.item.ModMachinery;
import torbetix.ethernaworld.item.ModTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class USChargingBehavior {
    /**
     * Items allowed in the charge slot. Anything else there ends the whole method before any fuel
     * is burned or counted down.
     */
    static List<class_1792> recipes = new ArrayList<>(Collections.singletonList(ModTools.ZENITH_PICKAXE));

    public static int getFuelTime(class_1799 fuel) {
        if (fuel.method_7909() == ModMachinery.ENERGIFIED_CRYSTAL_SHARD) return 150;
        if (fuel.method_7909() == ModMachinery.CRYSTAL_SHARD) return 50;
        return 0;
    }

    public static void ChargingBehavior(class_1937 world, UpgradingStationBE be) {

        boolean dirty = false;

        class_1799 fuel = be.items.get(0);
        class_1799 chargeitem = be.items.get(1);

        if (!chargeitem.method_7960() && !recipes.contains(chargeitem.method_7909()))
            return;

        if (be.fuelTime <= 0 && !fuel.method_7960() && !chargeitem.method_7960()) {
            int burnTime = getFuelTime(fuel);

            if (burnTime > 0) {
                be.fuelTime = burnTime;
                fuel.method_7934(1);
                dirty = true;
            }
        }

        // The decrement follows the refuel, so a 50-tick shard gives 49 charging ticks. At
        // cookTimeTotal 5 that is nine transformInput calls, and the leftover 4 is dropped when
        // chargeDuration resets.
        if (be.fuelTime > 0) be.fuelTime--;

        if (be.fuelTime > 0 && !chargeitem.method_7960()) {
            be.chargeDuration++;
            if (be.chargeDuration >= be.cookTimeTotal) {
                be.chargeDuration = 0;
                be.transformInput();
                dirty = true;
            }
        } else be.chargeDuration = 0;

        if (dirty) be.method_5431();

    }
}
