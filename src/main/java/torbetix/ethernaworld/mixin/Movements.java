/*
 * Two injections into class_1309 act on entities holding CustomEffects.FROZEN or WINDY. Before
 * method_6091 runs, its vector argument is replaced so that only the middle component (field_1351)
 * survives for class_1657 and class_1588 instances. At the start of method_6129, a class_1588
 * whose effect collection includes FROZEN gets method_5977(false).
 */
package torbetix.ethernaworld.mixin;

import torbetix.ethernaworld.effects.CustomEffects;

import java.util.Collection;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class Movements {
    // Frozen or windy players and hostile mobs keep only their vertical movement input
    @ModifyVariable(method = "method_6091(Lnet/minecraft/class_243;)V", at = @At("HEAD"), argsOnly = true)
    private class_243 neutralizeInput(class_243 input) {

        // The double cast lets the mixin class treat itself as the target entity so that its type
        // and effects can be checked.
        class_1309 e = (class_1309)(Object)this;

        if (e instanceof class_1657 p && (p.method_6059(CustomEffects.FROZEN) || p.method_6059(CustomEffects.WINDY))) {
            // A new vector is returned rather than the input being changed, because argsOnly at
            // HEAD swaps the argument before the original body reads it.
            return new class_243(0, input.field_1351, 0);
        }
        else if (e instanceof class_1588 h && (h.method_6059(CustomEffects.FROZEN) || h.method_6059(CustomEffects.WINDY))) {
            return new class_243(0, input.field_1351, 0);
        }


        // Entities of other types, and those without either effect, get the original vector
        // unchanged.
        return input;
    }

    // A frozen hostile mob gets its AI back whenever the effect is removed, also before its last tick
    @Inject(method = "method_6129(Ljava/util/Collection;)V", at = @At("HEAD"))
    private void unfreeze(Collection<class_1293> effects, CallbackInfo ci) {
        // This runs before the original method body. It only needs one FROZEN entry in the
        // collection, so any other effects removed with it do not matter.
        if ((Object)this instanceof class_1588 h && effects.stream().anyMatch(e -> e.method_5579().equals(CustomEffects.FROZEN))) {
            h.method_5977(false);
        }
    }
}
