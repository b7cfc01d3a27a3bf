/*
 * Registers four status effects in the ethernaworld namespace through registerStatusEffect and
 * keeps the returned class_6880 holders, which Frozen uses to look up its own active instance.
 * registerEffects() only logs, but calling it loads the class and so runs the registrations.
 */
package torbetix.ethernaworld.effects;

import torbetix.ethernaworld.EthernaWorld;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class CustomEffects {
    /**
     * Colors are ARGB ints with a full alpha byte. ENERGIFIED is the only effect in category
     * field_18273; the other three share field_18272.
     */
    public static final class_6880<class_1291> ENERGIFIED = registerStatusEffect("energified",
            new Energified(class_4081.field_18273, 0xFF57FFE1));
    public static final class_6880<class_1291> FROZEN = registerStatusEffect("frozen",
            new Frozen(class_4081.field_18272, 0xFF0000FF));
    public static final class_6880<class_1291> WINDY = registerStatusEffect("windy",
            new Windy(class_4081.field_18272, 0xFFFFFFFF));
    public static final class_6880<class_1291> PARANOID = registerStatusEffect("paranoid",
            new Paranoid(class_4081.field_18272, 0xFFFFFFFF));
    private static class_6880<class_1291> registerStatusEffect(String name, class_1291 statusEffect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("ethernaworld", name), statusEffect);
    }

    public static void registerEffects() {
        EthernaWorld.LOGGER.info("Registering Mod Effects for ethernaworld");
    }
}
