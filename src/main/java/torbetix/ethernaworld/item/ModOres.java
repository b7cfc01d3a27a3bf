package torbetix.ethernaworld.item;

import net.minecraft.class_1792;

/**
 * The gems and fragments the ores give, registered when initialize() first loads this class.
 */
public class ModOres {
    public static final class_1792 RUBY = RegisterItem.register("ruby", class_1792::new, new class_1792.class_1793());
    public static final class_1792 AMETHYST_GEM = RegisterItem.register("amethyst_gem", class_1792::new, new class_1792.class_1793());
    public static final class_1792 TOPAZ_FRAGMENT = RegisterItem.register("topaz_fragment", class_1792::new, new class_1792.class_1793());
    public static final class_1792 TOPAZ = RegisterItem.register("topaz", class_1792::new, new class_1792.class_1793());

    public static void initialize() {
    }
}
