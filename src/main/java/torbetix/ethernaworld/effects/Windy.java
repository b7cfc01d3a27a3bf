/*
 * Status effect that lowers the class_5134.field_49078 attribute in two stages and spawns
 * particles below the entity each tick. method_52520 adds liftModifier and then asks Scheduler to
 * swap it for slowFallModifier later. method_5572 spawns the particles, and method_5562 removes
 * whichever stage is present. Both modifiers carry the same WINDY_MODIFIER id, so one presence
 * check and one removal cover either stage.
 */
package torbetix.ethernaworld.effects;

import torbetix.ethernaworld.Scheduler;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;

public class Windy extends class_1291 {
    public Windy(class_4081 category, int color) {
        super(category, color);
    }

    class_2960 WINDY_MODIFIER = class_2960.method_60655("ethernaworld", "windy_modifier");

    /**
     * Flat amounts. For an attribute base of 0.08, the first stage gives 0.08 - 0.085 = -0.005 and
     * the second gives 0.08 - 0.078 = 0.002.
     */
    class_1322 liftModifier = new class_1322(
            WINDY_MODIFIER,
            -0.085,
            class_1322.class_1323.field_6328
    );
    class_1322 slowFallModifier = new class_1322(
            WINDY_MODIFIER,
            -0.078,
            class_1322.class_1323.field_6328
    );

    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        super.method_52520(entity, amplifier);

        class_1324 gravityAttr = entity.method_5996(class_5134.field_49078);
        // Because of the presence check, reapplying the effect during either stage adds nothing
        // and schedules no new swap.
        if (gravityAttr != null && !gravityAttr.method_6196(WINDY_MODIFIER)) {
            gravityAttr.method_26837(liftModifier);
            // After 40 ticks swap to the weaker gravity reduction, if the effect is still active
            Scheduler.runLater(40, () -> {
                // If the effect ended within the 40 ticks, expiry has already removed the
                // modifier, and this check stops slowFallModifier from being added afterwards.
                if (gravityAttr.method_6196(WINDY_MODIFIER)) {
                    // The removal must come first, because the replacement modifier uses the same
                    // id.
                    gravityAttr.method_6200(WINDY_MODIFIER);
                    gravityAttr.method_26837(slowFallModifier);
                }
            });
        }
    }

    @Override
    public boolean method_5572(class_3218 sw, class_1309 target, int amplifier) {
        // Spawns ten particles every tick, one block below the entity's y position.
        sw.method_65096(class_2398.field_11204, target.method_23317(), target.method_23318() - 1, target.method_23321(),
                10, .25, .15, .25, .0);

        return super.method_5572(sw, target, amplifier);
    }

    @Override
    public void method_5562(class_5131 attributeContainer) {
        super.method_5562(attributeContainer);

        class_1324 gravityAttr = attributeContainer.method_45329(class_5134.field_49078);
        if (gravityAttr != null) {
            if (gravityAttr.method_6196(WINDY_MODIFIER)) {
                gravityAttr.method_6200(WINDY_MODIFIER);
            }
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
