/*
 * Registers three smithing template items, for ruby, amethyst and topaz. Each is built by a
 * class_8052 constructor that takes four texts, a list of five minecraft container/slot ids for
 * sword, pickaxe, axe, shovel and hoe, a one-element list with the ingot id, and the settings. The
 * texts come from private helpers that each wrap one fixed key under
 * item.ethernaworld.<material>_smithing_template. The three registrations differ only in item name
 * and helpers. The helpers are static methods, so calling them from field initialisers above their
 * declarations is allowed.
 */
package torbetix.ethernaworld.item;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_8052;

public class ModSmithingTemplates {
    //Ruby
    public static final class_1792 RUBY_UPGRADE_SMITHING_TEMPLATE = RegisterItem.register("ruby_upgrade_smithing_template",
            settings -> new class_8052(
                    createRubyAppliesToText(),
                    createRubyIngredientsText(),
                    createRubyBaseSlotDescription(),
                    createRubyAdditionsSlotDescription(),
                    List.of(
                            class_2960.method_60655("minecraft", "container/slot/sword"),
                            class_2960.method_60655("minecraft", "container/slot/pickaxe"),
                            class_2960.method_60655("minecraft", "container/slot/axe"),
                            class_2960.method_60655("minecraft", "container/slot/shovel"),
                            class_2960.method_60655("minecraft", "container/slot/hoe")
                    ),
                    List.of(class_2960.method_60655("minecraft", "container/slot/ingot")),
                    settings
            ),
            new class_1792.class_1793()
    );

    //Amethyst
    public static final class_1792 AMETHYST_UPGRADE_SMITHING_TEMPLATE = RegisterItem.register("amethyst_upgrade_smithing_template",
            settings -> new class_8052(
                    createAmethystAppliesToText(),
                    createAmethystIngredientsText(),
                    createAmethystBaseSlotDescription(),
                    createAmethystAdditionsSlotDescription(),
                    List.of(
                            class_2960.method_60655("minecraft", "container/slot/sword"),
                            class_2960.method_60655("minecraft", "container/slot/pickaxe"),
                            class_2960.method_60655("minecraft", "container/slot/axe"),
                            class_2960.method_60655("minecraft", "container/slot/shovel"),
                            class_2960.method_60655("minecraft", "container/slot/hoe")
                    ),
                    List.of(class_2960.method_60655("minecraft", "container/slot/ingot")),
                    settings
            ),
            new class_1792.class_1793()
    );

    //Topaz
    public static final class_1792 TOPAZ_UPGRADE_SMITHING_TEMPLATE = RegisterItem.register("topaz_upgrade_smithing_template",
            settings -> new class_8052(
                    createTopazAppliesToText(),
                    createTopazIngredientsText(),
                    createTopazBaseSlotDescription(),
                    createTopazAdditionsSlotDescription(),
                    List.of(
                            class_2960.method_60655("minecraft", "container/slot/sword"),
                            class_2960.method_60655("minecraft", "container/slot/pickaxe"),
                            class_2960.method_60655("minecraft", "container/slot/axe"),
                            class_2960.method_60655("minecraft", "container/slot/shovel"),
                            class_2960.method_60655("minecraft", "container/slot/hoe")
                    ),
                    List.of(class_2960.method_60655("minecraft", "container/slot/ingot")),
                    settings
            ),
            new class_1792.class_1793()
    );

    //Ruby
    private static class_2561 createRubyAppliesToText() {
        // First constructor argument for the ruby template. The four ruby helpers follow the
        // argument order applies_to, ingredients, base_slot_description,
        // additions_slot_description, and swapping two calls would put texts in the wrong places.
        return class_2561.method_43471("item.ethernaworld.ruby_smithing_template.applies_to");
    }

    /**
     * Second argument; the key must exist in the language files under this exact path.
     */
    private static class_2561 createRubyIngredientsText() {
        return class_2561.method_43471("item.ethernaworld.ruby_smithing_template.ingredients");
    }

    /**
     * Third argument, describing the slot that receives the tool.
     */
    private static class_2561 createRubyBaseSlotDescription() {
        return class_2561.method_43471("item.ethernaworld.ruby_smithing_template.base_slot_description");
    }

    /**
     * Fourth argument, describing the slot that receives the addition material.
     */
    private static class_2561 createRubyAdditionsSlotDescription() {
        return class_2561.method_43471("item.ethernaworld.ruby_smithing_template.additions_slot_description");
    }

    //Amethyst
    private static class_2561 createAmethystAppliesToText() {
        // Same four-key pattern as ruby with amethyst in the path. The keys differ only in that
        // segment, so renaming a material means renaming all four keys and their language entries.
        return class_2561.method_43471("item.ethernaworld.amethyst_smithing_template.applies_to");
    }

    /**
     * Second argument for the amethyst template.
     */
    private static class_2561 createAmethystIngredientsText() {
        return class_2561.method_43471("item.ethernaworld.amethyst_smithing_template.ingredients");
    }

    /**
     * Third argument for the amethyst template.
     */
    private static class_2561 createAmethystBaseSlotDescription() {
        return class_2561.method_43471("item.ethernaworld.amethyst_smithing_template.base_slot_description");
    }

    /**
     * Fourth argument for the amethyst template.
     */
    private static class_2561 createAmethystAdditionsSlotDescription() {
        return class_2561.method_43471("item.ethernaworld.amethyst_smithing_template.additions_slot_description");
    }

    //Topaz
    private static class_2561 createTopazAppliesToText() {
        // Topaz follows the same pattern; each helper here pairs with the topaz registration, and
        // the keys must match the language files exactly.
        return class_2561.method_43471("item.ethernaworld.topaz_smithing_template.applies_to");
    }

    /**
     * Second argument for the topaz template.
     */
    private static class_2561 createTopazIngredientsText() {
        return class_2561.method_43471("item.ethernaworld.topaz_smithing_template.ingredients");
    }

    /**
     * Third argument for the topaz template.
     */
    private static class_2561 createTopazBaseSlotDescription() {
        return class_2561.method_43471("item.ethernaworld.topaz_smithing_template.base_slot_description");
    }

    /**
     * Fourth argument for the topaz template.
     */
    private static class_2561 createTopazAdditionsSlotDescription() {
        return class_2561.method_43471("item.ethernaworld.topaz_smithing_template.additions_slot_description");
    }

    /**
     * Empty; calling it loads the class, which runs the three registrations.
     */
    public static void initialize() {
    }
}
