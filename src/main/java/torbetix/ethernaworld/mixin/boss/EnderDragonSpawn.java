/*
 * Before class_3218.method_8649 adds an entity, any class_1510 gets the base value of
 * class_5134.field_23716 set to 1024. It also gets method_6033 set to that attribute's current
 * value.
 */
package torbetix.ethernaworld.mixin.boss;

import net.minecraft.class_1297;
import net.minecraft.class_1510;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3218.class)
public class EnderDragonSpawn {
    @Inject(method = "method_8649(Lnet/minecraft/class_1297;)Z", at = @At("HEAD"))
    private void onSpawnEntity(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        if (entity instanceof class_1510 dragon) {
            dragon.method_5996(class_5134.field_23716).method_6192(1024);
            // This reads the value back after setting the base, so any modifiers already on the
            // attribute are included.
            dragon.method_6033((float) dragon.method_45325(class_5134.field_23716));
        }
    }
}
