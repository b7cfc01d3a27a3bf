package torbetix.ethernaworld;

import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

/**
 * A test scene: the mod started as the launcher starts it, a fresh server and its world, and
 * players and mobs placed in it as the game places them.
 */
public final class Game {
    public final MinecraftServer server;
    public final class_3218 world;

    public Game() {
        try {
            Launcher.start();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server = new MinecraftServer();
        world = server.overworld;
    }

    public class_3222 player(double x, double y, double z) {
        class_3222 player = new class_3222(world);
        player.method_5814(x, y, z);
        world.method_8649(player);
        return player;
    }

    public <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        T entity = type.method_5883(world, class_3730.field_16467);
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    /**
     * The client with a fresh world and its own player in it.
     */
    public class_746 client() {
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638(server.registryManager);
        client.field_1724 = new class_746(client.field_1687);
        client.field_1687.method_8649(client.field_1724);
        return client.field_1724;
    }
}
