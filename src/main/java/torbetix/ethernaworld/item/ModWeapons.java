/*
 * Registers four items through RegisterItem.register while the class is being initialized, each
 * kept as a public static final constant. Each call passes a factory lambda and a fresh
 * class_1792.class_1793 with method_24359 applied. The lambda gets those settings, applies
 * method_7889(1) and builds the item. The three swords also apply method_66333 with a
 * ModToolMaterials entry and two floats.
 */
package torbetix.ethernaworld.item;

import torbetix.ethernaworld.specialitem.TopazLabrysItem;

import net.minecraft.class_1792;

public class ModWeapons {
    public static final class_1792 RUBY_SWORD = RegisterItem.register("ruby_sword",
            settings -> new class_1792(settings.method_7889(1)
                    .method_66333(ModToolMaterials.RUBY, 9.0F, -2.4F)),
            new class_1792.class_1793().method_24359()
    );

    public static final class_1792 AMETHYST_SWORD = RegisterItem.register("amethyst_sword",
            settings -> new class_1792(settings.method_7889(1)
                    .method_66333(ModToolMaterials.AMETHYST, 10.0F, -2.4F)),
            new class_1792.class_1793().method_24359()
    );

    /**
     * The three swords differ only in material and first float (9, 10, 11). All share -2.4F, so
     * changing one entry leaves the others as they are.
     */
    public static final class_1792 TOPAZ_SWORD = RegisterItem.register("topaz_sword",
            settings -> new class_1792(settings.method_7889(1)
                    .method_66333(ModToolMaterials.TOPAZ, 11.0F, -2.4F)),
            new class_1792.class_1793().method_24359()
    );

    public static final class_1792 TOPAZ_LABRYS = RegisterItem.register("topaz_labrys",
            settings -> new TopazLabrysItem(ModToolMaterials.TOPAZ, settings.method_7889(1)),
            new class_1792.class_1793().method_24359()
    );

    /**
     * Calling this static method forces the class to initialize, which runs the register calls
     * above. The empty body does no work of its own.
     */
    public static void initialize() {

    }
}
