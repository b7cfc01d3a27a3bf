// Stand-in for Minecraft's server: binds the biomes' features on start, ticks its world, then fires the end-of-tick event.
package net.minecraft.server;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_5455;
import net.minecraft.class_6796;
import net.minecraft.class_6880;

public class MinecraftServer {
    public final class_5455 registryManager = class_5455.load();
    public final class_3218 overworld = new class_3218(this);
    /**
     * Bound on start: the placed features the biomes of each dimension generate.
     */
    public final Map<String, List<class_6880.class_6883<class_6796>>> features = BiomeModifications.apply(registryManager,
            "minecraft:overworld", "minecraft:the_nether", "minecraft:the_end");
    public int ticks;

    public void tick() {
        overworld.tick();
        ticks++;
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
