// Stand-in for Minecraft's Blocks (class_2246): air and the few vanilla blocks the stand-in's data names.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10340 = register("stone");
    public static final class_2248 field_28888 = register("deepslate");
    public static final class_2248 field_10471 = register("end_stone");

    private static class_2248 register(String id) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60654(id));
        class_2248 block = class_2378.method_39197(class_7923.field_41175, key, new class_2248(class_4970.class_2251.method_9637().method_63500(key)));
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, key.method_29177());
        // Unlike the game, where the Items class registers block items, this stub registers an
        // item for each non-air block here.
        if (!id.equals("air")) class_2378.method_39197(class_7923.field_41178, itemKey, new class_1747(block, new class_1792.class_1793().method_63686(itemKey)));
        return block;
    }
}
