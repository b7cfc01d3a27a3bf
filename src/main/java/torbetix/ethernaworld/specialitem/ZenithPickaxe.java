/*
 * Block-break listener that wears down a Zenith pickaxe's energy as it is used. After each break
 * by a player outside the field_9220 game mode who holds the pickaxe in the field_5808 hand, a
 * pickaxe with LEVEL below 10 has a one-in-five chance to lose one ENERGY. Its lore is then
 * rewritten to show the level and the new energy.
 */
package torbetix.ethernaworld.specialitem;

import torbetix.ethernaworld.item.ModTools;

import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class ZenithPickaxe implements PlayerBlockBreakEvents.After {
    @Override
    public void afterBlockBreak(class_1937 world, class_1657 player, class_2338 blockPos, class_2680 blockState, @Nullable class_2586 blockEntity) {
        if (!(player.method_68876().equals(class_1934.field_9220)) && (player.method_5998(class_1268.field_5808).method_7909() == ModTools.ZENITH_PICKAXE)) {
            int level = player.method_5998(class_1268.field_5808).method_58694(ModTools.LEVEL);
            // Pickaxes at level 10 or above never lose energy.
            if (level < 10) {
                Random random = new Random(); int x = random.nextInt(5);
                // nextInt(5) gives 0 to 4, so x equals 1 on about one break in five. A new Random
                // is created for each break.
                if (x == 1) {
                    Integer energy = player.method_5998(class_1268.field_5808).method_58694(ModTools.ENERGY);

                    // At 0 energy nothing changes, so the value never goes below zero; from 3 it
                    // becomes 2.
                    if (energy > 0) {
                        player.method_5998(class_1268.field_5808).method_57379(ModTools.ENERGY, energy - 1);
                        // Lore is rebuilt from the level and the decremented energy.
                        // The §7 prefix colours each value.
                        player.method_5998(class_1268.field_5808).method_57379(class_9334.field_49632,
                                new class_9290(List.of(
                                        class_2561.method_43469("desc.ethernaworld.zenith_pickaxe.level", "§7" + level),
                                        class_2561.method_43469("desc.ethernaworld.zenith_pickaxe.xp", "§7" + (energy - 1)))));
                    }
                }
            }
        }
    }
}
