/*
 * Registers five items: three plain ones and two totems whose settings attach an attribute
 * modifier list. Each totem adds the same modifier twice, once for class_1304.field_6173 and once
 * for class_1304.field_6171, both entries using an id named after the item. The speed totem uses
 * 0.05 on class_5134.field_23719 and the health totem 10.0 on class_5134.field_23716, both with
 * operation field_6328.
 */
package torbetix.ethernaworld.item;

import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

public class ModTotems {
    /**
     * HAMMER_TEMPLATE and SOUL_SHARD use default settings; only AMULET adds a setting, through
     * method_7894.
     */
    public static final class_1792 HAMMER_TEMPLATE = RegisterItem.register("hammer_template",
            class_1792::new, new class_1792.class_1793()
    );
    public static final class_1792 SOUL_SHARD = RegisterItem.register("soul_shard",
            class_1792::new, new class_1792.class_1793()
    );
    public static final class_1792 AMULET = RegisterItem.register("amulet",
            class_1792::new, new class_1792.class_1793().method_7894(class_1814.field_8904)
    );
    /**
     * Both entries reuse the id speed_totem, built by class_2960.method_60654 from a single
     * string, unlike the two-part ids used elsewhere. Changing the value in one entry without the
     * other makes the two slots differ.
     */
    public static final class_1792 SPEED_TOTEM = RegisterItem.register("speed_totem",
            class_1792::new, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907)
                    .method_57348(class_9285.method_57480()
                            .method_57487(
                                    class_5134.field_23719,
                                    new class_1322(
                                            class_2960.method_60654("speed_totem"),
                                            0.05,
                                            class_1322.class_1323.field_6328),
                                    class_9274.method_59524(class_1304.field_6173)
                            )
                            .method_57487(
                                    class_5134.field_23719,
                                    new class_1322(
                                            class_2960.method_60654("speed_totem"),
                                            0.05,
                                            class_1322.class_1323.field_6328),
                                    class_9274.method_59524(class_1304.field_6171)
                            )
                            .method_57486()
                    )
    );
    /**
     * Mirrors SPEED_TOTEM with class_5134.field_23716 and 10.0, and also adds the modifier once
     * per slot; the two entries must be edited together.
     */
    public static final class_1792 HEALTH_TOTEM = RegisterItem.register("health_totem",
            class_1792::new, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907)
                    .method_57348(class_9285.method_57480()
                            .method_57487(
                                    class_5134.field_23716,
                                    new class_1322(
                                            class_2960.method_60654("health_totem"),
                                            10.0,
                                            class_1322.class_1323.field_6328),
                                    class_9274.method_59524(class_1304.field_6173)
                            )
                            .method_57487(
                                    class_5134.field_23716,
                                    new class_1322(
                                            class_2960.method_60654("health_totem"),
                                            10.0,
                                            class_1322.class_1323.field_6328),
                                    class_9274.method_59524(class_1304.field_6171)
                            )
                            .method_57486()
                    )
    );

    /**
     * Empty; calling it loads the class so the five registrations run.
     */
    public static void initialize() {
    }
}
