// Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect with a duration (-1 never ends) and amplifier.
package net.minecraft;

import java.util.Objects;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    public class_1293 copy() {
        return new class_1293(type, duration, amplifier);
    }

    /**
     * Runs the effect's update while it allows one, then counts down; false once it has run out.
     */
    public boolean tick(class_1309 entity) {
        if (type.comp_349().method_5552(duration, amplifier) && entity.method_73183() instanceof class_3218 world
                && !type.comp_349().method_5572(world, entity, amplifier)) {
            return false;
        }
        if (duration == -1) return true;
        return --duration > 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1293 e && duration == e.duration && amplifier == e.amplifier && type.equals(e.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, duration, amplifier);
    }

    @Override
    public String toString() {
        return type + " x" + (amplifier + 1) + ", Duration: " + duration;
    }
}
