// Stand-in for Minecraft's ParticleTypes (class_2398): the particles this mod spawns.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11204 = of("cloud");
    public static final class_2394 field_11227 = of("sweep_attack");
    public static final class_2394 field_11240 = of("flame");
    public static final class_2394 field_11249 = of("witch");
    public static final class_2394 field_28013 = of("snowflake");
    public static final class_2394 field_29644 = of("electric_spark");
    public static final class_2394 field_50250 = of("raid_omen");
    public static final class_2394 field_50251 = of("trial_omen");

    /**
     * Each particle is a bare id record here, not a registered particle type as in the game.
     */
    private static class_2394 of(String id) {
        return new class_2394(class_2960.method_60654(id));
    }
}
