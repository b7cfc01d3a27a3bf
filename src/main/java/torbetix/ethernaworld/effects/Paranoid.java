/*
 * Status effect that raises the class_5134.field_23721 attribute while active: it adds one
 * modifier when applied and removes it by id when the effect is removed. method_5552 always
 * returns true, so method_5572 runs every tick, but it only defers to the superclass.
 */
package torbetix.ethernaworld.effects;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;

public class Paranoid extends class_1291 {
    public Paranoid(class_4081 category, int color) {
        super(category, color);
    }

    class_2960 ATTACK_DAMAGE_MODIFIER = class_2960.method_60655("ethernaworld", "attack_damage_modifier");

    /**
     * Operation field_6330 scales the attribute's base rather than adding a flat amount. For
     * example, a base of 2.0 with no flat modifiers gains 1.0 and ends at 3.0.
     */
    class_1322 modifier = new class_1322(
            ATTACK_DAMAGE_MODIFIER,
            0.5,
            class_1322.class_1323.field_6330
    );


    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        super.method_52520(entity, amplifier);

        class_1324 damageAttr = entity.method_5996(class_5134.field_23721);
        // Skips the add when the id is already present, so reapplying the effect while it runs
        // still leaves a single modifier.
        if (damageAttr != null && !damageAttr.method_6196(ATTACK_DAMAGE_MODIFIER)) {
            damageAttr.method_26837(modifier);
        }
    }

    @Override
    public boolean method_5572(class_3218 sw, class_1309 target, int amplifier) {

        return super.method_5572(sw, target, amplifier);
    }

    @Override
    public void method_5562(class_5131 attributeContainer) {
        super.method_5562(attributeContainer);

        class_1324 damageAttr = attributeContainer.method_45329(class_5134.field_23721);
        if (damageAttr != null) {
            if (damageAttr.method_6196(ATTACK_DAMAGE_MODIFIER)) {
                damageAttr.method_6200(ATTACK_DAMAGE_MODIFIER);
            }
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
