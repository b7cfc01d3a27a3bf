// Stand-in for Minecraft's Entity (class_1297): position, size, look, velocity, fire and its world.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private static int nextId;

    private final class_1299<?> type;
    protected class_1937 world;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    public double field_6014, field_6036, field_5969;
    private float yaw, pitch;
    private class_243 velocity = class_243.field_1353;
    private int fireTicks;
    private boolean sneaking;
    private class_2561 customName;
    public String team;
    public boolean removed;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_73183() {
        return world;
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23323(double heightScale) {
        return y + method_17682() * heightScale;
    }

    public class_243 method_73189() {
        return new class_243(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        // Also sets the previous position, which Minecraft's setPosition leaves alone.
        this.x = this.field_6014 = x;
        this.y = this.field_6036 = y;
        this.z = this.field_5969 = z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5859(double x, double y, double z) {
        method_5814(x, y, z);
    }

    public float method_36455() {
        return pitch;
    }

    public class_2350 method_5735() {
        return class_2350.method_10150(yaw);
    }

    /**
     * tickDelta is ignored; Minecraft blends the previous and current look.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public float method_17681() {
        return type.width();
    }

    public float method_17682() {
        return type.height();
    }

    public float method_5751() {
        return method_17682() * 0.85F;
    }

    public class_238 method_5829() {
        double half = method_17681() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public int method_20802() {
        return fireTicks;
    }

    public void method_20803(int fireTicks) {
        this.fireTicks = fireTicks;
    }

    public void method_5639(float seconds) {
        if (!method_5753()) fireTicks = Math.max(fireTicks, (int) (seconds * 20.0F));
    }

    public void method_33572(boolean onFire) {
        if (!onFire) fireTicks = Math.min(fireTicks, 0);
    }

    public boolean method_5753() {
        return type.fireImmune();
    }

    public void method_5665(class_2561 name) {
        this.customName = name;
    }

    public class_2561 method_5797() {
        return customName;
    }

    public boolean method_5722(class_1297 other) {
        return team != null && team.equals(other.team);
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, class_3419.field_15248, volume, pitch);
    }

    /**
     * One game tick: moves by the velocity, counts fire down and steps on the block below.
     */
    public void method_5773() {
        // Minecraft's base entity tick neither moves the entity nor steps on blocks; here both
        // happen every tick, with no collision.
        method_5814(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
        if (fireTicks > 0) fireTicks--;
        class_2338 below = class_2338.method_49637(x, y - 0.2, z);
        class_2680 state = world.method_8320(below);
        state.method_26204().method_9591(world, below, state, this);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "#" + id;
    }
}
