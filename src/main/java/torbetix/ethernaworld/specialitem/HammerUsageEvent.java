package torbetix.ethernaworld.specialitem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class HammerUsageEvent implements PlayerBlockBreakEvents.Before {
    /**
     * Positions the hammer is breaking right now. Their own break events pass through, so the
     * extra breaks never set the hammer off again.
     */
    private final Set<class_2338> harvestedBlocks = new HashSet<>();

    @Override
    public boolean beforeBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity) {
        if (player.method_6047().method_7909() instanceof HammerItem hammer && player instanceof class_3222 serverPlayer
                && !harvestedBlocks.contains(pos)) {
            for (class_2338 position : getBlocksToBeDestroyed(pos, serverPlayer)) {
                // Only blocks in the hammer's tag go, each broken as the player would break it.
                if (position.equals(pos) || !world.method_8320(position).method_26164(hammer.getBlocks())) continue;

                harvestedBlocks.add(position);
                serverPlayer.field_13974.method_14266(position);
                harvestedBlocks.remove(position);
            }
        }
        // The mined block itself breaks as usual.
        return true;
    }

    /**
     * The 3 x 3 square around pos across the player's view: horizontal when looking mostly up or
     * down, else upright and facing the player.
     */
    private static List<class_2338> getBlocksToBeDestroyed(class_2338 pos, class_3222 player) {
        List<class_2338> positions = new ArrayList<>();
        boolean vertical = Math.abs(player.method_36455()) > 45;
        boolean facingZ = player.method_5735().method_10148() == 0;

        for (int a = -1; a <= 1; a++) {
            for (int b = -1; b <= 1; b++) {
                if (vertical) positions.add(pos.method_10069(a, 0, b));
                else if (facingZ) positions.add(pos.method_10069(a, b, 0));
                else positions.add(pos.method_10069(0, b, a));
            }
        }
        return positions;
    }
}
