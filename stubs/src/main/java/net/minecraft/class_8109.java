// Stand-in for Minecraft's DamageSources (class_8109).
package net.minecraft;

/**
 * Damage types are plain strings here.
 */
public class class_8109 {
    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282("player", attacker);
    }

    public class_1282 generic() {
        return new class_1282("generic", null);
    }
}
