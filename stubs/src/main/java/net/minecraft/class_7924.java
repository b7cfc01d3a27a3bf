// Stand-in for Minecraft's RegistryKeys (class_7924): the keys of the registries this mod names.
package net.minecraft;

/**
 * Only ten registry keys exist here; their ids match the game's.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.method_29180(class_2960.method_60654("block"));
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29180(class_2960.method_60654("item"));
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.method_29180(class_2960.method_60654("worldgen/placed_feature"));
    public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.method_29180(class_2960.method_60654("enchantment"));
    public static final class_5321<class_2378<class_1291>> STATUS_EFFECT = class_5321.method_29180(class_2960.method_60654("mob_effect"));
    public static final class_5321<class_2378<class_2591<?>>> BLOCK_ENTITY_TYPE = class_5321.method_29180(class_2960.method_60654("block_entity_type"));
    public static final class_5321<class_2378<class_3917<?>>> SCREEN_HANDLER = class_5321.method_29180(class_2960.method_60654("menu"));
    public static final class_5321<class_2378<class_1761>> ITEM_GROUP = class_5321.method_29180(class_2960.method_60654("creative_mode_tab"));
    public static final class_5321<class_2378<class_9331<?>>> DATA_COMPONENT_TYPE = class_5321.method_29180(class_2960.method_60654("data_component_type"));
    public static final class_5321<class_2378<class_1320>> ATTRIBUTE = class_5321.method_29180(class_2960.method_60654("attribute"));
}
