/*
 * Block that moves a player standing on it to another elevator block in the same column. When
 * sneaking it searches downward right away. Otherwise it schedules a repeating check through
 * Scheduler that searches upward while the player's upward velocity is positive. The block keeps a
 * list of player UUIDs in cooldown, which both the trigger and the scheduled tasks read and write,
 * so a player who has just teleported is not moved again.
 */
package torbetix.ethernaworld.specialblock;

import torbetix.ethernaworld.Scheduler;
import torbetix.ethernaworld.block.ModBlock;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;

public class EnderElevatorBlock extends class_2248 {
    public EnderElevatorBlock(class_4970.class_2251 settings) { super(settings); }
    /**
     * Held on the block object, so it is shared by every call to method_9591 on this instance. An
     * entry stays until its scheduled removal runs.
     */
    private List<UUID> cooldown = new ArrayList<>();

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        super.method_9591(world, pos, state, entity);
        if (world instanceof class_3218 && entity instanceof class_1657 player) {
            // The cooldown check runs only when the trigger fires, not again inside the scheduled
            // task, so a task scheduled before a teleport can still move the player.
            if (cooldown.contains(player.method_5667())) { return; }

            // Sneaking: teleport to the nearest elevator below with two free blocks above it
            if (player.method_5715()) {
                // Checks the 25 positions from y-1 down to y-25. The target needs ENDER_ELEVATOR
                // with field_10124 in both cells above it. From y = 64, an elevator at y = 50 is
                // accepted and the player lands at y = 51.
                for (int i = pos.method_10264() - 1; i > pos.method_10264() - 26; i--) {
                    class_2338 Pos = new class_2338(pos.method_10263(), i, pos.method_10260());
                    class_2338 Pos1 = Pos.method_10069(0, 1, 0);
                    class_2338 Pos2 = Pos.method_10069(0, 2, 0);

                    if (world.method_8320(Pos).method_26204().equals(ModBlock.ENDER_ELEVATOR) &&
                            world.method_8320(Pos1).method_26204().equals(class_2246.field_10124) &&
                            world.method_8320(Pos2).method_26204().equals(class_2246.field_10124)) {
                        // The x and z of the current block are used and centred with +0.5. Since
                        // the scan keeps the same column, they match the target's x and z.
                        player.method_5859(pos.method_10263() + 0.5, i + 1, pos.method_10260() + 0.5);
                        setinCooldown(player, 10);
                        return;
                    }
                }
            }
            // Moving upwards: teleport to the nearest elevator above
            Scheduler.runRepeating(1, 2, () -> {
                if (player.method_18798().field_1351 > 0) {
                    // The upward teleport is skipped while the player has the field_5902 effect.
                    if (!player.method_6059(class_1294.field_5902)) {

                        // Mirrors the downward scan, covering y+1 through y+25.
                        for (int i = pos.method_10264() + 1; i < pos.method_10264() + 26; i++) {
                            class_2338 Pos = new class_2338(pos.method_10263(), i, pos.method_10260());
                            class_2338 Pos1 = Pos.method_10069(0, 1, 0);
                            class_2338 Pos2 = Pos.method_10069(0, 2, 0);

                            if (world.method_8320(Pos).method_26204().equals(ModBlock.ENDER_ELEVATOR) &&
                                    world.method_8320(Pos1).method_26204().equals(class_2246.field_10124) &&
                                    world.method_8320(Pos2).method_26204().equals(class_2246.field_10124)) {
                                // Velocity is zeroed before the move, so the positive y velocity
                                // that triggered the jump does not carry over to the new position.
                                player.method_18800(0, 0, 0);
                                player.method_5859(pos.method_10263() + 0.5, i + 1, pos.method_10260() + 0.5);
                                setinCooldown(player, 10);
                                // This only leaves the current run of the scheduled lambda, not
                                // the repeating task.
                                return;
                            }
                        }
                    }
                }
            });
        }
    }
    /**
     * Adds the UUID now and removes one occurrence after the given delay. The value passed here,
     * 10, is the delay given to Scheduler.runLater.
     */
    public void setinCooldown(class_1657 player, int duration) {
        cooldown.add(player.method_5667());
        Scheduler.runLater(duration, () -> cooldown.remove(player.method_5667()));
    }
}
