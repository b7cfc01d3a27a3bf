// Stand-in for Minecraft's EnchantmentHelper (class_1890).
package net.minecraft;

public class class_1890 {
    /**
     * The highest level of the enchantment on the stacks the entity holds.
     */
    public static int method_8203(class_6880<class_1887> enchantment, class_1309 entity) {
        int level = 0;
        for (class_1268 hand : class_1268.values()) {
            class_9304 enchantments = entity.method_5998(hand).method_58694(class_9334.field_49633);
            if (enchantments != null) level = Math.max(level, enchantments.method_57536(enchantment));
        }
        return level;
    }
}
