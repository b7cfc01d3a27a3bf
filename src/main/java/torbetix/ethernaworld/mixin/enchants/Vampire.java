/*
 * When a class_3222 kills a non-player entity, reads the vampire enchantment level from the
 * killer's main-hand stack and, if it is above zero, adds health to the killer in proportion to
 * the victim's method_6063 value. It also spawns one burst of 25 particles at the victim. The
 * registry lookup and level read follow the same steps as the death hook beside it, and both run
 * at HEAD of method_6078 independently.
 */
package torbetix.ethernaworld.mixin.enchants;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class Vampire {

    private static final class_5321<class_1887> VAMPIRE_KEY = class_5321.method_29179(
            class_7924.field_41265,
            class_2960.method_60655("ethernaworld", "vampire")
    );

    // Runs at the start of the death handling of the dying entity.
    @Inject(method = "method_6078(Lnet/minecraft/class_1282;)V", at = @At("HEAD"))
    private void vampireHeal(class_1282 source, CallbackInfo ci) {

        class_1309 dying = (class_1309) (Object) this;

        // With no attacker, or one that isn't a class_3222, the pattern match fails and no healing
        // happens.
        if (source.method_5529() instanceof class_3222 player && !(dying instanceof class_1657)) {

            class_1799 weapon = player.method_6047();
            class_7225.class_7226<class_1887> enchWrapper = player.method_51469().method_30349().method_30530(class_7924.field_41265);

            var vampire = enchWrapper.method_46746(VAMPIRE_KEY).orElse(null);
            // Returns quietly when the registry holds no entry for VAMPIRE_KEY.
            if (vampire == null) return;

            class_9304 enchComp = weapon.method_58694(class_9334.field_49633);
            // A missing enchantment component is treated as level 0.
            int level = enchComp != null ? enchComp.method_57536(vampire) : 0;

            if (level > 0) {
                // Healing and particles happen only when the killer's world is a class_3218.
                if (player.method_51469() instanceof class_3218 sw) {

                    // Heals 5% of the victim's max health per enchantment level
                    player.method_6033((float) (player.method_6032() + (dying.method_6063() * (0.05 * level))));
                    sw.method_65096(class_2398.field_50250, dying.field_6014, dying.field_6036,
                            dying.field_5969, 25, 0.25, 0.75, 0.25, 0.0);

                }
            }
        }
    }
}
