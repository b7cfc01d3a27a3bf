/*
 * Lets a player feed FODDER to any class_1496, adding 0.005 to the base of its field_23719
 * attribute each time until the current value reaches 0.3375. Accepted uses consume one item
 * unless the game mode is field_9220 and return field_5812, ending the interaction.
 */
package torbetix.ethernaworld.mixin.food;

import torbetix.ethernaworld.item.ModFood;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class HorseUpgrading {

    @Inject(method = "method_7287(Lnet/minecraft/class_1297;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void onUse(class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {

        class_1657 player = (class_1657) (Object) this;
        class_1799 stack = player.method_5998(hand);

        // The instanceof test accepts class_1496 and any subclass, unlike the exact type checks
        // used for wolves and ghasts.
        if (entity instanceof class_1496 horse) {
            if (stack.method_31574(ModFood.FODDER)) {

                // The cap is checked before adding, so when current equals base a value just under
                // 0.3375 can end up to 0.005 above it.
                if (horse.method_5996(class_5134.field_23719).method_6194() >= 0.3375) return;
                horse.method_5996(class_5134.field_23719).method_6192(horse.method_45325(class_5134.field_23719) + 0.005);

                if (player.method_68876() != class_1934.field_9220) {
                    stack.method_7934(1);
                }
                // No sound is played here, and returning early on the cap leaves the item unused.
                cir.setReturnValue(class_1269.field_5812);
            }
        }
    }
}
