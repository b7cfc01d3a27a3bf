/*
 * Adds one extra ModTotems.AMULET stack when a class_1309 of type class_1299.field_38095 runs
 * method_16077. The original method still runs afterward, because the injection never cancels.
 */
package torbetix.ethernaworld.mixin.boss;

import torbetix.ethernaworld.item.ModTotems;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class WardenDrops {

    @Inject(
            method = "method_16077(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;Z)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onDropLoot(class_3218 world, class_1282 damageSource, boolean causedByPlayer, CallbackInfo ci) {
        class_1309 dying = (class_1309)(Object)this;

        if (dying.method_5864() == class_1299.field_38095) {
            class_1799 soul = new class_1799(ModTotems.AMULET, 1);
            // A new stack is created on each call, so each time the injected method runs for this
            // type, it adds one more amulet.
            dying.method_7329(soul, true, true);
        }
    }
}
