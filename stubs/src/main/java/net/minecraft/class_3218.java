// Stand-in for Minecraft's ServerWorld (class_3218): the server's world; particles are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    public final List<String> particles = new ArrayList<>();

    public class_3218(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public boolean method_8608() {
        return false;
    }

    @Override
    public class_5455 method_30349() {
        return server.registryManager;
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        return super.method_8649(entity);
    }

    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Only records the call and returns count; the game returns how many players received it.
        particles.add(particle.id() + " x" + count);
        return count;
    }
}
