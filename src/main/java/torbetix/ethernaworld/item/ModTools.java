/*
 * Registers ruby, amethyst and topaz pickaxes, axes, shovels, hoes and hammers, plus a zenith
 * pickaxe and two integer component types, ENERGY and LEVEL. Pickaxes, shovels and hoes are plain
 * items whose settings get a material and two numbers through method_66330, method_67193 or
 * method_67192. Axes use class_1743 and hammers use HammerItem. The zenith pickaxe's settings
 * start LEVEL and ENERGY at 0, and initialize then registers the two types under
 * ethernaworld:energy and ethernaworld:level.
 */
package torbetix.ethernaworld.item;

import com.mojang.serialization.Codec;

import torbetix.ethernaworld.specialitem.HammerItem;

import java.util.List;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_3902;
import net.minecraft.class_7923;
import net.minecraft.class_9290;
import net.minecraft.class_9331;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

public class ModTools {
    //Ruby
    public static final class_1792 RUBY_PICKAXE = RegisterItem.register("ruby_pickaxe",
            settings -> new class_1792(
                    settings.method_7889(1).method_66330(ModToolMaterials.RUBY, 7.0f, -2.8F)
            ), new class_1792.class_1793().method_24359()
    );
    /**
     * Unlike the pickaxe, shovel and hoe, which call method_7889(1) inside the lambda, the axe
     * sets it on the outer settings and passes 11 and -3 to the class_1743 constructor.
     */
    public static final class_1792 RUBY_AXE = RegisterItem.register("ruby_axe",
            settings -> new class_1743(ModToolMaterials.RUBY, 11.0F, -3.0F, settings), new class_1792.class_1793().method_7889(1).method_24359()
    );
    public static final class_1792 RUBY_SHOVEL = RegisterItem.register("ruby_shovel",
            settings -> new class_1792(
                    settings.method_7889(1).method_67193(ModToolMaterials.RUBY, 7.5F, -3.0F)
            ), new class_1792.class_1793().method_24359()
    );
    public static final class_1792 RUBY_HOE = RegisterItem.register("ruby_hoe",
            settings -> new class_1792(
                    settings.method_7889(1).method_67192(ModToolMaterials.RUBY, 1.0F, 0.0F)
            ), new class_1792.class_1793().method_24359()
    );
    /**
     * The hammer's material and numbers 7 and -3.4 go on the outer settings through method_66330,
     * the call the pickaxe uses. HammerItem also receives the material and class_3481.field_33715.
     */
    public static final class_1792 RUBY_HAMMER = RegisterItem.register("ruby_hammer",
            settings -> new HammerItem(ModToolMaterials.RUBY, class_3481.field_33715, settings.method_7889(1)),
            new class_1792.class_1793().method_66330(ModToolMaterials.RUBY, 7.0F, -3.4F).method_24359()
    );

    //Amethyst
    public static final class_1792 AMETHYST_PICKAXE = RegisterItem.register("amethyst_pickaxe",
            settings -> new class_1792(
                    settings.method_7889(1).method_66330(ModToolMaterials.AMETHYST, 8.0f, -2.8F)
            ), new class_1792.class_1793().method_24359()
    );
    /**
     * Each tier raises the axe's first number by one: 11, 12, 13. Pickaxe, shovel and hammer
     * numbers step the same way, while hoe values stay 1.0 and 0.0.
     */
    public static final class_1792 AMETHYST_AXE = RegisterItem.register("amethyst_axe",
            settings -> new class_1743(ModToolMaterials.AMETHYST, 12.0F, -3.0F, settings), new class_1792.class_1793().method_7889(1).method_24359()
    );
    public static final class_1792 AMETHYST_SHOVEL = RegisterItem.register("amethyst_shovel",
            settings -> new class_1792(
                    settings.method_7889(1).method_67193(ModToolMaterials.AMETHYST, 8.5F, -3.0F)
            ), new class_1792.class_1793().method_24359()
    );
    /**
     * Same hoe numbers as ruby; only the material differs.
     */
    public static final class_1792 AMETHYST_HOE = RegisterItem.register("amethyst_hoe",
            settings -> new class_1792(
                    settings.method_7889(1).method_67192(ModToolMaterials.AMETHYST, 1.0F, 0.0F)
            ), new class_1792.class_1793().method_24359()
    );
    public static final class_1792 AMETHYST_HAMMER = RegisterItem.register("amethyst_hammer",
            settings -> new HammerItem(ModToolMaterials.AMETHYST, class_3481.field_33715, settings.method_7889(1)),
            new class_1792.class_1793().method_66330(ModToolMaterials.AMETHYST, 8.0F, -3.4F).method_24359()
    );

    //Topaz
    public static final class_1792 TOPAZ_PICKAXE = RegisterItem.register("topaz_pickaxe",
            settings -> new class_1792(
                    settings.method_7889(1).method_66330(ModToolMaterials.TOPAZ, 9.0f, -2.8F)
            ), new class_1792.class_1793().method_24359()
    );
    public static final class_1792 TOPAZ_AXE = RegisterItem.register("topaz_axe",
            settings -> new class_1743(ModToolMaterials.TOPAZ, 13.0F, -3.0F, settings), new class_1792.class_1793().method_7889(1).method_24359()
    );
    public static final class_1792 TOPAZ_SHOVEL = RegisterItem.register("topaz_shovel",
            settings -> new class_1792(
                    settings.method_7889(1).method_67193(ModToolMaterials.TOPAZ, 9.5F, -3.0F)
            ), new class_1792.class_1793().method_24359()
    );
    public static final class_1792 TOPAZ_HOE = RegisterItem.register("topaz_hoe",
            settings -> new class_1792(
                    settings.method_7889(1).method_67192(ModToolMaterials.TOPAZ, 1.0F, 0.0F)
            ), new class_1792.class_1793().method_24359()
    );
    public static final class_1792 TOPAZ_HAMMER = RegisterItem.register("topaz_hammer",
            settings -> new HammerItem(ModToolMaterials.TOPAZ, class_3481.field_33715, settings.method_7889(1)),
            new class_1792.class_1793().method_66330(ModToolMaterials.TOPAZ, 9.0F, -3.4F).method_24359()
    );

    /**
     * Integer component type built with Codec.INT; it is created here but registered only in
     * initialize.
     */
    public static final class_9331<Integer> ENERGY = class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880();

    /**
     * Declared above ZENITH_PICKAXE, whose settings write LEVEL and ENERGY as 0. If that lambda
     * runs during class initialisation, moving these fields below it would hand it null.
     */
    public static final class_9331<Integer> LEVEL = class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880();
    //Zenith
    public static final class_1792 ZENITH_PICKAXE = RegisterItem.register("zenith_pickaxe",
            settings -> new class_1792(
                    settings.method_7889(1).method_66330(class_9886.field_52588, 0.0f, -2.8F)
                            .method_57349(class_9334.field_49630, class_3902.field_17274)
                            .method_57349(ModTools.LEVEL, 0)
                            .method_57349(ModTools.ENERGY, 0)
                            .method_57349(class_9334.field_49632, new class_9290(List.of(class_2561.method_43469("desc.ethernaworld.zenith_pickaxe.level", "\u00a770"), class_2561.method_43469("desc.ethernaworld.zenith_pickaxe.xp", "\u00a770"))))), new class_1792.class_1793()
    );

    /**
     * Calling this first loads the class, so all item registrations, including the zenith pickaxe
     * that uses ENERGY and LEVEL, run before these two registry calls.
     */
    public static void initialize() {
        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("ethernaworld", "energy"), ENERGY);
        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("ethernaworld", "level"), LEVEL);
    }
}
