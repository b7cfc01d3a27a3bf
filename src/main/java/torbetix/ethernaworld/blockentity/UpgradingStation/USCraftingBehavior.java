/*
 * Performs two fixed recipes each server tick, taking ingredients from slots 2 to 4 and putting
 * output in the result slot. Each craft sets craftCooldown to 40, which the station's tick counts
 * down after this call, so successive crafts are 40 ticks apart.
 */
package torbetix.ethernaworld.blockentity.UpgradingStation;

import torbetix.ethernaworld.item.ModMachinery;
import torbetix.ethernaworld.item.ModTotems;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

public class USCraftingBehavior {

    public static void CraftingBehavior(class_1937 world, UpgradingStationBE be) {
        class_1799 ingredient1 = be.items.get(2);
        class_1799 ingredient2 = be.items.get(3);
        class_1799 ingredient3 = be.items.get(4);

        if (be.craftCooldown > 0) return;

        // Only the first ingredient's count is checked; the other two need just one item each,
        // since matching an item type means the stack is not empty. The result must be empty or
        // the same shard with at most 62, so adding 2 stays within 64.
        if (ingredient1.method_7909() == class_1802.field_27063 && ingredient2.method_7909() == class_1802.field_8155 && ingredient3.method_7909() == class_1802.field_8397
                && ingredient1.method_7947() >= 2 && (be.items.get(UpgradingStationBE.USResult).method_7960() ||
                be.items.get(UpgradingStationBE.USResult).method_7909() == ModMachinery.CRYSTAL_SHARD)
                && be.items.get(UpgradingStationBE.USResult).method_7947() <= 62) {

            ingredient1.method_7939(ingredient1.method_7947() - 2);
            ingredient2.method_7939(ingredient2.method_7947() - 1);
            ingredient3.method_7939(ingredient3.method_7947() - 1);

            // Replaces the result with a new stack of the old count plus 2, e.g. 0 becomes 2 and
            // 62 becomes 64.
            be.items.set(UpgradingStationBE.USResult, new class_1799(ModMachinery.CRYSTAL_SHARD, (2 + be.items.get(UpgradingStationBE.USResult).method_7947())));

            be.craftCooldown = 40;
            be.method_5431();
        }

        // The second recipe follows the same pattern and consumes a crystal shard; this block does
        // not re-read craftCooldown.
        if (ingredient1.method_7909() == ModTotems.SOUL_SHARD && ingredient2.method_7909() == ModMachinery.CRYSTAL_SHARD &&
                ingredient3.method_7909() == class_1802.field_8675 && ingredient1.method_7947() >= 2
                && (be.items.get(UpgradingStationBE.USResult).method_7960() || be.items.get(UpgradingStationBE.USResult).method_7909() == ModMachinery.ENERGIFIED_CRYSTAL_SHARD)
                && be.items.get(UpgradingStationBE.USResult ).method_7947() <= 62) {

            ingredient1.method_7939(ingredient1.method_7947() - 2);
            ingredient2.method_7939(ingredient2.method_7947() - 1);
            ingredient3.method_7939(ingredient3.method_7947() - 1);

            be.items.set(UpgradingStationBE.USResult, new class_1799(ModMachinery.ENERGIFIED_CRYSTAL_SHARD, (2 + be.items.get(UpgradingStationBE.USResult).method_7947())));
            be.craftCooldown = 40;
            be.method_5431();
        }


    }
}
