/*
 * Lets a player feed ENERGIFIED_SNOWBALL to an entity of type field_59668, raising its field_23720
 * attribute base by 0.01 per use up to a cap. Each accepted use consumes one item outside
 * field_9220 mode, plays a sound and returns field_5812 before method_7287 runs.
 */
package torbetix.ethernaworld.mixin.food;

import torbetix.ethernaworld.item.ModFood;

import net.minecraft.class_11187;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_3417;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class GhastUpgrading {

    @Inject(method = "method_7287(Lnet/minecraft/class_1297;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void onUse(class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {

        class_1657 player = (class_1657) (Object) this;
        class_1799 stack = player.method_5998(hand);

        if (stack.method_31574(ModFood.ENERGIFIED_SNOWBALL)) {

            // The type equality test guards the cast to class_11187.
            if (entity.method_5864().equals(class_1299.field_59668)) {

                class_11187 ghast = (class_11187) entity;

                // The cap is checked in hundredths against the current attribute value, but the increase is
                // added to the base value. Returning here leaves the item unused and lets the
                // normal interaction run.
                if (Math.round(ghast.method_5996(class_5134.field_23720).method_6194() * 100) >= 12) return;
                ghast.method_5996(class_5134.field_23720).method_6192(ghast.method_45325(class_5134.field_23720) + 0.01);

                if (player.method_68876() != class_1934.field_9220) {
                    stack.method_7934(1);
                }

                player.method_5783(class_3417.field_15099, 1.0f, 1.0f);
                // Setting the return value ends method_7287 here, so the normal interaction
                // doesn't run.
                cir.setReturnValue(class_1269.field_5812);
            }
        }
    }
}
