// Stand-in for Minecraft's Registries (class_7923): the static registries this mod registers into.
package net.minecraft;

/**
 * Only these eight static registries exist here, far fewer than in the game.
 */
public class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_7924.BLOCK_ENTITY_TYPE);
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_7924.STATUS_EFFECT);
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(class_7924.SCREEN_HANDLER);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.ITEM_GROUP);
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_7924.DATA_COMPONENT_TYPE);
    public static final class_2378<class_1320> ATTRIBUTE = new class_2378<>(class_7924.ATTRIBUTE);
}
