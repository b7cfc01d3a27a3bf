/*
 * Registers seven essence items, each a plain item created through RegisterItem.register with
 * settings that pass 24 to method_7889; the fields keep the returned items for use elsewhere.
 */
package torbetix.ethernaworld.item;

import net.minecraft.class_1792;

public class ModEssenceItems {
    public static final class_1792 LIGHT_ESSENCE_BASE = RegisterItem.register("light_essence_base", class_1792::new, new class_1792.class_1793().method_7889(24));
    public static final class_1792 LIGHT_ESSENCE_THUNDER = RegisterItem.register("light_essence_thunder", class_1792::new, new class_1792.class_1793().method_7889(24));
    public static final class_1792 DARKNESS_ESSENCE_BASE = RegisterItem.register("darkness_essence_base", class_1792::new, new class_1792.class_1793().method_7889(24));
    public static final class_1792 WIND_ESSENCE_BASE = RegisterItem.register("wind_essence_base", class_1792::new, new class_1792.class_1793().method_7889(24));
    public static final class_1792 ICE_ESSENCE_BASE = RegisterItem.register("ice_essence_base", class_1792::new, new class_1792.class_1793().method_7889(24));
    public static final class_1792 FIRE_ESSENCE_BASE = RegisterItem.register("fire_essence_base", class_1792::new, new class_1792.class_1793().method_7889(24));
    /**
     * ESSENCE_BASE uses the same settings as the six element variants above it.
     */
    public static final class_1792 ESSENCE_BASE = RegisterItem.register("essence_base", class_1792::new, new class_1792.class_1793().method_7889(24));

    /**
     * Empty; calling it loads the class, which runs the seven registrations in declaration order.
     */
    public static void initialize() {}
}
