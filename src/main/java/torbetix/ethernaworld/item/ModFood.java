/*
 * Builds the soul apple's two components and registers it along with six plain items. SOUL_APPLE's
 * settings read both component fields, and static fields initialise top to bottom, so the
 * components must stay declared above it. The other six items use default settings and share none
 * of this setup.
 */
package torbetix.ethernaworld.item;

import torbetix.ethernaworld.effects.CustomEffects;

import net.minecraft.class_10124;
import net.minecraft.class_10128;
import net.minecraft.class_10132;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_4174;

public class ModFood {
    public static final class_4174 SOUL_APPLE_COMPONENT = new class_4174.class_4175().method_19238(6).method_19237(0.75f).method_19240().method_19242();
    /**
     * Four effect entries, the first from CustomEffects and three from class_1294, each added with
     * the same 1f value before method_62851 finishes the component.
     */
    public static final class_10124 SOUL_APPLE_CONSUMABLE_COMPONENT = class_10128.method_62858()
            .method_62854(new class_10132(new class_1293(CustomEffects.ENERGIFIED, 500, 4), 1f))
            .method_62854(new class_10132(new class_1293(class_1294.field_5924, 200, 1), 1f))
            .method_62854(new class_10132(new class_1293(class_1294.field_5898, 200, 0), 1f))
            .method_62854(new class_10132(new class_1293(class_1294.field_5914, 500, 0), 1f))
            .method_62851();

    /**
     * Combines both components through method_62833 and also sets class_1814.field_8903 through
     * method_7894.
     */
    public static final class_1792 SOUL_APPLE = RegisterItem.register("soul_apple", class_1792::new, new class_1792.class_1793().method_62833(SOUL_APPLE_COMPONENT, SOUL_APPLE_CONSUMABLE_COMPONENT).method_7894(class_1814.field_8903));
    public static final class_1792 ENERGIFIED_SNOWBALL = RegisterItem.register("energified_snowball", class_1792::new, new class_1792.class_1793());
    public static final class_1792 SPEED_TREAT = RegisterItem.register("speed_treat", class_1792::new, new class_1792.class_1793());
    public static final class_1792 STRENGTH_TREAT = RegisterItem.register("strength_treat", class_1792::new, new class_1792.class_1793());
    public static final class_1792 TOUGHNESS_TREAT = RegisterItem.register("toughness_treat", class_1792::new, new class_1792.class_1793());
    public static final class_1792 FIRE_TREAT = RegisterItem.register("fire_treat", class_1792::new, new class_1792.class_1793());
    public static final class_1792 FODDER = RegisterItem.register("fodder", class_1792::new, new class_1792.class_1793());

    /**
     * Empty; calling it loads the class so the seven registrations run.
     */
    public static void initialize() {
    }
}
