/*
 * Status effect that, on a living entity, adds two flat attribute modifiers, repeatedly clears
 * fire, disables AI on class_1588 targets and shows periodic particles. method_52520 adds the
 * modifiers and does a first fire clear when the effect starts. method_5572 runs every tick
 * because method_5552 always returns true, and method_5562 takes the modifiers off again by id.
 * The modifier objects are fields of the single Frozen instance registered in CustomEffects, so
 * every affected entity receives the same two objects.
 */
package torbetix.ethernaworld.effects;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1588;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;

/**
 * While active, jumping is cancelled, fire is cleared every tick, and AI is switched off for
 * class_1588 mobs until the last tick or until the effect is removed.
 */
public class Frozen extends class_1291 {
    public Frozen(class_4081 category, int color) {
        super(category, color);
    }

    /**
     * method_6196 and method_6200 find modifiers by these ids, so the presence checks and removals
     * only work while each id matches the one passed to its modifier.
     */
    class_2960 FROZEN_JUMP_MODIFIER = class_2960.method_60655("ethernaworld", "frozen_jump_modifier");
    class_2960 FROZEN_BURN_MODIFIER = class_2960.method_60655("ethernaworld", "frozen_burn_modifier");

    // Large negative value so the entity cannot jump at all
    class_1322 jumpModifier = new class_1322(
            FROZEN_JUMP_MODIFIER,
            -1000.0,
            class_1322.class_1323.field_6328
    );

    /**
     * A flat -1.0 on the class_5134.field_51579 attribute, added and removed together with the
     * jump modifier.
     */
    class_1322 burnModifier = new class_1322(
            FROZEN_BURN_MODIFIER,
            -1.0,
            class_1322.class_1323.field_6328
    );

    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        super.method_52520(entity, amplifier);

        class_1324 jumpAttr = entity.method_5996(class_5134.field_23728);
        class_1324 burnAttr = entity.method_5996(class_5134.field_51579);

        // The presence check stops a second application from adding a modifier whose id is already
        // on the attribute. A null attribute means the entity lacks it, and that step is skipped.
        if (jumpAttr != null && !jumpAttr.method_6196(FROZEN_JUMP_MODIFIER)) {
            jumpAttr.method_26837(jumpModifier);
        }

        if (burnAttr != null && !burnAttr.method_6196(FROZEN_BURN_MODIFIER)) {
            burnAttr.method_26837(burnModifier);
        }

        if (entity instanceof class_1588 mob) {
            mob.method_5977(true);
        }
        // Clears fire as soon as the effect is applied, before the first update tick repeats the
        // same check.
        if (entity.method_20802() > 0) {
            entity.method_33572(false);
            entity.method_20803(0);
        }
    }

    @Override
    public boolean method_5572(class_3218 sw, class_1309 target, int amplifier) {
        // Give the AI back on the last tick of the effect
        if (target instanceof class_1588 mob) {
            // Remaining duration 1 is the final tick. Removing the effect earlier switches the AI
            // back on too (Movements).
            if (target.method_6112(CustomEffects.FROZEN).method_5584() == 1) {
                mob.method_5977(false);
            }
        }
        if (target.method_20802() > 0) {
            target.method_33572(false);
            target.method_20803(0);
        }

        // Spawns a burst on every tenth remaining tick. For example, remaining durations 30, 20
        // and 10 each spawn 25 particles 0.75 above the entity's y position, while 29 to 21 spawn
        // none.
        if (target.method_6112(CustomEffects.FROZEN).method_5584() % 10 == 0) {
            sw.method_65096(class_2398.field_28013, target.method_23317(), target.method_23318() + 0.75, target.method_23321(),
                    25, .25, .15, .25, .0);
        }

        return super.method_5572(sw, target, amplifier);
    }

    /**
     * Removes each modifier only if present, so this works whether the effect runs out or is
     * cleared early. This method does not touch the AI flag set in method_52520.
     */
    @Override
    public void method_5562(class_5131 attributeContainer) {
        super.method_5562(attributeContainer);

        class_1324 jumpAttr = attributeContainer.method_45329(class_5134.field_23728);
        if (jumpAttr != null) {
            if (jumpAttr.method_6196(FROZEN_JUMP_MODIFIER)) {
                jumpAttr.method_6200(FROZEN_JUMP_MODIFIER);
            }
        }
        class_1324 burnAttr = attributeContainer.method_45329(class_5134.field_51579);
        if (burnAttr != null) {
            if (burnAttr.method_6196(FROZEN_BURN_MODIFIER)) {
                burnAttr.method_6200(FROZEN_BURN_MODIFIER);
            }
        }
    }

    /**
     * Returning true for any duration and amplifier makes method_5572 run on every tick.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
