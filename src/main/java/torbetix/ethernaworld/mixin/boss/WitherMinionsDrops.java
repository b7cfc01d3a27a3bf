/*
 * Stops both loot and equipment drops for field_6076 entities carrying an effect equal to the one
 * WitherBossFight gives its minions. Both hooks use the same test and cancel the original method
 * at its start.
 */
package torbetix.ethernaworld.mixin.boss;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class WitherMinionsDrops {

    // Minions are recognised by their permanent resistance effect and drop nothing
    @Inject(
            method = "method_16077(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;Z)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onDropLoot(class_3218 world, class_1282 damageSource, boolean causedByPlayer, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;

        if (entity.method_5864() == class_1299.field_6076) {
            // The check only matches when the collection holds an instance equal to a new
            // (field_5907, -1, 1) effect. An entity of this type that has a different amplifier or
            // duration still drops normally.
            if (entity.method_6026().contains(new class_1293(class_1294.field_5907, -1, 1))) {
                ci.cancel();
            }
        }
    }

    /**
     * This is a separate hook because method_6099 is a different method from method_16077.
     * Cancelling loot alone would leave this path running.
     */
    @Inject(
            method = "method_6099(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;Z)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void cancelEquipment(class_3218 world, class_1282 source, boolean causedByPlayer, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;

        if (entity.method_5864() == class_1299.field_6076) {
            if (entity.method_6026().contains(new class_1293(class_1294.field_5907, -1, 1))) {
                ci.cancel();
            }
        }
    }
}
