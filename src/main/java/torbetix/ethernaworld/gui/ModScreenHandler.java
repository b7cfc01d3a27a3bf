/*
 * Registers one handler type under ethernaworld:upgrading_station; its Fabric factory builds an
 * UpgradingStationScreenHandler from a sync id, player inventory and block position.
 */
package torbetix.ethernaworld.gui;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class ModScreenHandler {
    public static final class_3917<UpgradingStationScreenHandler> UPGRADING_STATION = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655("ethernaworld", "upgrading_station"),
            new ExtendedScreenHandlerType<>((syncId, playerInventory, pos) -> new UpgradingStationScreenHandler(syncId, playerInventory, pos), class_2338.field_48404));

    /**
     * Empty; calling it loads the class, which runs the static registration above.
     */
    public static void initialize() {
    }
}
