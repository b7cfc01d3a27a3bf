/*
 * Joins the station's seven block slots and the player's 36 slots into one handler, with two
 * integer properties read by the progress getters. The position-based constructor finds the
 * station's inventory and hands off to the main constructor, which adds block slots 0 to 6, then
 * 27 inventory slots, then 9 hotbar slots. method_7601 treats UpgradingStationBE.size as the first
 * player index and USResult as the output index, so both must match this layout.
 */
package torbetix.ethernaworld.gui;

import torbetix.ethernaworld.blockentity.UpgradingStation.UpgradingStationBE;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class UpgradingStationScreenHandler extends class_1703 {
    /**
     * The station's own inventory, or a new empty one of the same size when no station sits at the
     * position.
     */
    private final class_1263 inventory;
    /**
     * Index 0 is current progress and index 1 its maximum, for the getters below.
     */
    private final class_3913 properties;

    public UpgradingStationScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 properties) {
        super(ModScreenHandler.UPGRADING_STATION, syncId);
        this.inventory = inventory;
        this.properties = properties;

        this.method_7621(new ChargingSlot(inventory, 0, 12, 67)); //Charging slot ID 0
        this.method_7621(new ChargedSlot(inventory, 1, 8, 42)); //Charged slot ID 1
        this.method_7621(new class_1735(inventory, 2, 52, 42)); //Machine Essence Slot ID 2
        this.method_7621(new class_1735(inventory, 3, 80, 19)); //Input 1-S ID 3
        this.method_7621(new class_1735(inventory, 4, 108, 42)); //Machine Essence Slot ID 4
        this.method_7621(new OutputSlot(inventory, 5, 80, 70)); //Output ID 5
        this.method_7621(new UpgradeSlot(inventory, 6, 8, 19)); //Upgrade Slot ID 6

        //player inventory
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                // Indices 9 to 35 in three rows; x=2, y=1 gives index 20 at (44, 133).
                this.method_7621(new class_1735(playerInventory, x + y * 9 + 9, 8 + x * 18, 115 + y * 18));
            }
        }
        //player hotbar
        for (int x = 0; x < 9; x++) {
            this.method_7621(new class_1735(playerInventory, x, 8 + x * 18, 173));
        }

        this.method_17360(properties);
    }

    /**
     * Returns a copy of the slot's stack taken before moving, or the empty stack if the slot is
     * empty or nothing moved. Block slots push into the player range, and only the output slot
     * passes true. Player slots try the block indices below USResult and then those above it, so
     * the output slot is skipped.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 invslot = this.field_7761.get(slot);
        if (!invslot.method_7681()) {
            return class_1799.field_8037;
        }

        class_1799 originalStack = invslot.method_7677();
        newStack = originalStack.method_7972();
        int outputSlot = UpgradingStationBE.USResult;
        int blockSlots = UpgradingStationBE.size;
        if (slot == outputSlot) {
            if (!this.method_7616(originalStack, blockSlots, this.field_7761.size(), true)) {
                return class_1799.field_8037;
            }
            invslot.method_7670(originalStack, newStack);
        } else if (slot < blockSlots) {
            if (!this.method_7616(originalStack, blockSlots, this.field_7761.size(), false)) {
                return class_1799.field_8037;
            }
        } else if (!this.method_7616(originalStack, 0, outputSlot, false) && !this.method_7616(originalStack, outputSlot + 1, blockSlots, false)) {
            return class_1799.field_8037;
        }

        // The moves shrink originalStack in place; an emptied slot gets the empty stack, otherwise
        // method_7668 is called on it.
        if (originalStack.method_7960()) {
            invslot.method_53512(class_1799.field_8037);
        } else {
            invslot.method_7668();
        }

        return newStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    public UpgradingStationScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        this(syncId, playerInventory, resolveInventory(playerInventory, pos), new class_3919(2));
    }

    private static class_1263 resolveInventory(class_1661 playerInventory, class_2338 pos) {
        // Reads the block entity at pos through playerInventory.field_7546; a missing or different
        // block entity falls through to the line below.
        class_2586 be = playerInventory.field_7546.method_73183().method_8321(pos);
        if (be instanceof UpgradingStationBE upgrading) {
            return upgrading.getInventory();
        }
        // Fallback: empty inventory of the correct size
        return new class_1277(UpgradingStationBE.size);
    }

    public int getCookProgress() {
        return this.properties.method_17390(0);
    }

    /**
     * Progress 50 of max 200 with 24 pixels gives 50*24/200 = 6. Multiplying first keeps integer
     * division from dropping to 0, and a zero max returns 0 instead of dividing by zero.
     */
    public int getCookProgressScaled(int pixels) {
        int progress = this.properties.method_17390(0);
        int max = this.properties.method_17390(1);
        if (max != 0 && progress != 0) {
            return progress * pixels / max;
        } else {
            return 0;
        }
    }
}
