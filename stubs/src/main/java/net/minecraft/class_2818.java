// Stand-in for Minecraft's WorldChunk (class_2818): the block entities within one 16 x 16 column.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2818 {
    private final class_1937 world;
    private final int chunkX, chunkZ;

    public class_2818(class_1937 world, int chunkX, int chunkZ) {
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public Map<class_2338, class_2586> method_12214() {
        Map<class_2338, class_2586> inChunk = new LinkedHashMap<>();
        // A fresh filtered copy on each call; the game returns the chunk's own map.
        world.blockEntities().forEach((pos, be) -> {
            if (pos.method_10263() >> 4 == chunkX && pos.method_10260() >> 4 == chunkZ) inChunk.put(pos, be);
        });
        return inChunk;
    }
}
