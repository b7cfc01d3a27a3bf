/*
 * Intercepts method_6078 on class_3222 so that a speed or health totem held in either hand saves
 * the player. It checks each hand in class_1268.values() order. The first matching stack loses one
 * item, its holder is set to 1.0 through method_6033, method_6012 is called and three effects are
 * applied. The original method is then cancelled.
 */
package torbetix.ethernaworld.mixin.totem;

import torbetix.ethernaworld.item.ModTotems;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class CustomTotem {

    @Inject(method = "method_6078(Lnet/minecraft/class_1282;)V", at = @At("HEAD"), cancellable = true)
    private void useCustomTotem(class_1282 damage, CallbackInfo ci) {

        class_1309 self = (class_1309)(Object)this;
        // The mixin targets class_3222, so this cast check passes for every instance this hook
        // runs on.
        if (!(self instanceof class_3222 player)) return;

        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = player.method_5998(hand);

                // Both totem branches do the same thing. The return after cancelling means at most
                // one totem is consumed, even when both hands hold one.
                if (stack.method_31574(ModTotems.SPEED_TOTEM)) {

                    stack.method_7934(1);
                    player.method_6033(1.0f);
                    player.method_6012();

                    // Durations 900, 100 and 800 with amplifiers 1, 1 and 0.
                    player.method_6092(new class_1293(class_1294.field_5924, 900, 1));
                    player.method_6092(new class_1293(class_1294.field_5898, 100, 1));
                    player.method_6092(new class_1293(class_1294.field_5918, 800, 0));

                    player.method_51469().method_8421(player, (byte) 35);

                    // Cancelling at the head skips the whole original method_6078 body for this
                    // call.
                    ci.cancel();
                    return;
                }
                if (stack.method_31574(ModTotems.HEALTH_TOTEM)) {
                    stack.method_7934(1);
                    player.method_6033(1.0f);
                    player.method_6012();

                    player.method_6092(new class_1293(class_1294.field_5924, 900, 1));
                    player.method_6092(new class_1293(class_1294.field_5898, 100, 1));
                    player.method_6092(new class_1293(class_1294.field_5918, 800, 0));

                    player.method_51469().method_8421(player, (byte) 35);

                    ci.cancel();
                    return;
                }
        }
    }
}
