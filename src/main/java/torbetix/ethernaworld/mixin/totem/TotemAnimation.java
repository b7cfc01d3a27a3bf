/*
 * Runs on the client and changes the item passed to class_757.method_3189 while method_11148
 * handles its packet. If the local player holds a speed or health totem, that totem is passed
 * instead of the incoming stack.
 */
package torbetix.ethernaworld.mixin.totem;

import torbetix.ethernaworld.item.ModTotems;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_634.class)
public abstract class TotemAnimation {

    @ModifyArg(method = "method_11148(Lnet/minecraft/class_2663;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_757;method_3189(Lnet/minecraft/class_1799;)V"), index = 0)
    private class_1799 overrideTotemItem(class_1799 floatingItem) {
        class_310 client = class_310.method_1551();

        if (client.field_1687 != null) {
            // Looks up the local player's entity in the client world by its method_5628 id.
            class_1297 entity = client.field_1687.method_8469(client.field_1724.method_5628());

            if (entity instanceof class_1657 player) {
                // Hands are checked in class_1268.values() order and the first matching totem is
                // returned, so a custom totem in the first hand wins over one in the second.
                for (class_1268 hand : class_1268.values()) {
                    class_1799 held = player.method_5998(hand);

                    if (held.method_31574(ModTotems.SPEED_TOTEM)) {return held.method_7972();}
                    if (held.method_31574(ModTotems.HEALTH_TOTEM)) {return held.method_7972();}
                }
            }
        }
        // No world, no player entity or no custom totem held leaves the original argument
        // unchanged.
        return floatingItem;
    }
}
