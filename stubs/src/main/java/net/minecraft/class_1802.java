// Stand-in for Minecraft's Items (class_1802): the vanilla items this mod names.
package net.minecraft;

/**
 * All entries are plain 64-stacks; Minecraft's iron sword and totem stack to one and carry extra
 * components.
 */
public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_27063 = register("amethyst_shard");
    public static final class_1792 field_8155 = register("quartz");
    public static final class_1792 field_8397 = register("gold_nugget");
    public static final class_1792 field_8675 = register("iron_nugget");
    public static final class_1792 field_8371 = register("iron_sword");
    public static final class_1792 field_8288 = register("totem_of_undying");
    public static final class_1792 BONE = register("bone");

    private static class_1792 register(String id) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60654(id));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
    }
}
