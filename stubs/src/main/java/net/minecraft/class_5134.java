// Stand-in for Minecraft's EntityAttributes (class_5134): the attributes this mod and the stand-in read.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("max_health", 20.0);
    public static final class_6880<class_1320> field_23719 = register("movement_speed", 0.7);
    public static final class_6880<class_1320> field_23720 = register("flying_speed", 0.4);
    public static final class_6880<class_1320> field_23721 = register("attack_damage", 2.0);
    public static final class_6880<class_1320> field_23728 = register("jump_strength", 0.42);
    public static final class_6880<class_1320> field_47760 = register("scale", 1.0);
    public static final class_6880<class_1320> field_49078 = register("gravity", 0.08);
    public static final class_6880<class_1320> field_51579 = register("burning_time", 1.0);
    public static final class_6880<class_1320> field_23724 = register("armor", 0.0);
    public static final class_6880<class_1320> ATTACK_SPEED = register("attack_speed", 4.0);

    /**
     * Gives each attribute only a default, where Minecraft's also registers a translation key and
     * a minimum and maximum.
     */
    private static class_6880<class_1320> register(String id, double fallback) {
        return class_2378.method_47985(class_7923.ATTRIBUTE, class_2960.method_60654(id), new class_1320(fallback));
    }
}
