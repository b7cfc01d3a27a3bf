// Stand-in for Minecraft's server: ticks its world, then fires the end-of-tick event.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_5455;

public class MinecraftServer {
    public final class_5455 registryManager = class_5455.load();
    public final class_3218 overworld = new class_3218(this);
    public int ticks;

    public void tick() {
        overworld.tick();
        ticks++;
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
