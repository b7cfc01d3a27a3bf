/*
 * Defines three tool materials, each from a tag keyed incorrect_for_<material>_tool, four numbers
 * and a tag named after the material. The numbers rise by tier from ruby to amethyst to topaz:
 * 2501, 2971, 3441 (470 apart), then 13, 15, 17, and 18, 20, 23, with -1.0 fixed.
 */
package torbetix.ethernaworld.item;

import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9886;

public class ModToolMaterials {
    public static final class_9886 RUBY = new class_9886(
            class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("ethernaworld", "incorrect_for_ruby_tool")), 2501, 13.0F, -1.0F, 18, class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("ethernaworld", "ruby"))
    );
    public static final class_9886 AMETHYST = new class_9886(
            class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("ethernaworld", "incorrect_for_amethyst_tool")), 2971, 15.0F, -1.0F, 20, class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("ethernaworld", "amethyst"))
    );
    public static final class_9886 TOPAZ = new class_9886(
            class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("ethernaworld", "incorrect_for_topaz_tool")), 3441, 17.0F, -1.0F, 23, class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("ethernaworld", "topaz"))
    );
}
