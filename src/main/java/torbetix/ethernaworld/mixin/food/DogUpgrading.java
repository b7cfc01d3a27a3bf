/*
 * Intercepts a player's interaction with an entity before method_7287 runs and, for a tamed entity
 * of type field_6055, turns four treat items into effects. Each treat applies its own effect with
 * duration -1, consumes one item unless the game mode is field_9220, plays a sound and sets the
 * return value, which ends the interaction there. If the wolf already holds that effect, or the
 * item is none of the treats, nothing is set and the normal interaction proceeds.
 */
package torbetix.ethernaworld.mixin.food;

import torbetix.ethernaworld.item.ModFood;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_3417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class DogUpgrading {

    @Inject(method = "method_7287(Lnet/minecraft/class_1297;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void onUse(class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {

        class_1657 player = (class_1657) (Object) this;
        class_1799 stack = player.method_5998(hand);

        // The exact type comparison is what makes the cast below valid; any other entity type
        // skips the branch.
        if (entity.method_5864().equals(class_1299.field_6055)) {

            class_1493 wolf = (class_1493) entity;

            // Untamed wolves fall through to the normal interaction even when a treat is held.
            if (wolf.method_6181()) {

                if (stack.method_31574(ModFood.FIRE_TREAT)) {
                    // The check compares against a freshly built instance, so it depends on
                    // class_1293 equality; an instance of the effect with other settings doesn't
                    // count as present.
                    if (!wolf.method_6026().contains(new class_1293(class_1294.field_5918, -1, 1))) {

                        wolf.method_6092(new class_1293(class_1294.field_5918, -1, 1));
                        // In field_9220 mode the treat is kept, so one item can be used
                        // repeatedly.
                        if (player.method_68876() != class_1934.field_9220) stack.method_7934(1);

                        player.method_5783(class_3417.field_19149, 1.0f, 1.0f);
                        // Setting a value on this cancellable callback stops the rest of
                        // method_7287 from running.
                        cir.setReturnValue(class_1269.field_5812);

                    }
                } else if (stack.method_31574(ModFood.SPEED_TREAT)) {
                    if (!wolf.method_6026().contains(new class_1293(class_1294.field_5904, -1, 1))) {

                        wolf.method_6092(new class_1293(class_1294.field_5904, -1, 1));
                        if (player.method_68876() != class_1934.field_9220) stack.method_7934(1);

                        player.method_5783(class_3417.field_19149, 1.0f, 1.0f);
                        cir.setReturnValue(class_1269.field_5812);

                    }
                } else if (stack.method_31574(ModFood.TOUGHNESS_TREAT)) {
                    // Unlike the other three treats, this one uses amplifier 0.
                    if (!wolf.method_6026().contains(new class_1293(class_1294.field_5907, -1, 0))) {

                        wolf.method_6092(new class_1293(class_1294.field_5907, -1, 0));
                        if (player.method_68876() != class_1934.field_9220) stack.method_7934(1);

                        player.method_5783(class_3417.field_19149, 1.0f, 1.0f);
                        cir.setReturnValue(class_1269.field_5812);

                    }
                } else if (stack.method_31574(ModFood.STRENGTH_TREAT)) {
                    if (!wolf.method_6026().contains(new class_1293(class_1294.field_5910, -1, 1))) {

                        wolf.method_6092(new class_1293(class_1294.field_5910, -1, 1));
                        if (player.method_68876() != class_1934.field_9220) stack.method_7934(1);

                        player.method_5783(class_3417.field_19149, 1.0f, 1.0f);
                        cir.setReturnValue(class_1269.field_5812);

                    }
                }
            }
        }
    }
}
