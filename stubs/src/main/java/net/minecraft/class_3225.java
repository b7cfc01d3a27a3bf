// Stand-in for Minecraft's ServerPlayerInteractionManager (class_3225): breaking a block as the player.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3225 {
    private final class_3222 player;

    public class_3225(class_3222 player) {
        this.player = player;
    }

    public boolean method_14266(class_2338 pos) {
        class_1937 world = player.method_73183();
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, blockEntity)) return false;
        // Removes the block without drops or the tool and game-mode checks the game makes.
        world.method_8650(pos, false);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, state, blockEntity);
        return true;
    }
}
