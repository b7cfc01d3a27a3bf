// Stand-in for Minecraft's DataComponentTypes (class_9334): the components this mod and the stand-in read.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_9334 {
    public static final class_9331<class_3902> field_49630 = register("unbreakable");
    public static final class_9331<class_9290> field_49632 = register("lore");
    public static final class_9331<class_9304> field_49633 = register("enchantments");
    public static final class_9331<class_9424> field_50077 = register("tool");
    public static final class_9331<Integer> MAX_STACK_SIZE = register("max_stack_size");
    public static final class_9331<Integer> MAX_DAMAGE = register("max_damage");
    public static final class_9331<class_6862<class_1792>> REPAIRABLE = register("repairable");
    public static final class_9331<class_9285> ATTRIBUTE_MODIFIERS = register("attribute_modifiers");
    public static final class_9331<class_1814> RARITY = register("rarity");
    public static final class_9331<class_4174> FOOD = register("food");
    public static final class_9331<class_10124> CONSUMABLE = register("consumable");
    /**
     * The game's damage_resistant component names which damage types are resisted; here it holds a
     * bare unit value.
     */
    public static final class_9331<class_3902> FIRE_RESISTANT = register("damage_resistant");

    private static <T> class_9331<T> register(String id) {
        // Each codec here is a bare anonymous one, not the game's.
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60654(id), class_9331.<T>method_57873().method_57881(new Codec<>() {}).method_57880());
    }
}
