/*
 * Replaces the use action of the wind essence item: on the server it gives the WINDY effect to
 * every qualifying mob or player within a box around the user, uses up one item except in one game
 * mode, and starts a cooldown that shrinks with the user's Energified level. The hook runs at the
 * head of method_7836 and always sets the return value for this item, so the original method body
 * never runs for it.
 */
package torbetix.ethernaworld.mixin.spell;

import torbetix.ethernaworld.effects.CustomEffects;
import torbetix.ethernaworld.item.ModEssenceItems;
import torbetix.ethernaworld.item.ModTotems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1480;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1560;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_8949;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class WindEssenceBase {

    @Inject(method = "method_7836(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void onUse(class_1937 world, class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = player.method_5998(hand);

        // The mixin targets class_1792 itself, so this hook runs for every item's method_7836.
        // This check limits it to the wind essence; any other stack falls through to the normal
        // method untouched.
        if (stack.method_31574(ModEssenceItems.WIND_ESSENCE_BASE)) {

            if (world instanceof class_3218 sw) {

                // Level is the Energified instance's method_5578 value plus one, so having no
                // effect and having a method_5578 of 0 both give 1, and the divisor below is never
                // zero.
                int EnergifiedLvl; if (player.method_6059(CustomEffects.ENERGIFIED)) { EnergifiedLvl = player.method_6112(CustomEffects.ENERGIFIED).method_5578() + 1; } else { EnergifiedLvl = 1; }

                // The cooldown is divided by the Energified level
                int CoolDown = 400;
                // Integer division: level 1 gives 400, level 2 gives 200, level 3 gives 133.
                int FinalCooldown = CoolDown / EnergifiedLvl;

                // The player's box widened by 12 on x and z and by 3 on y.
                class_238 range = player.method_5829().method_1009(12, 3, 12);
                // Only class_1588 or class_1657 instances other than the caster qualify. The five
                // listed classes are excluded, and so is any player holding AMULET, SPEED_TOTEM or
                // HEALTH_TOTEM in the field_5810 hand.
                List<class_1309> nearbyEntities = sw.method_8390(
                        class_1309.class,
                        range,
                        entity -> !entity.equals(player) &&
                                (entity instanceof class_1588 || entity instanceof class_1657) &&
                                !(entity instanceof class_1560) &&
                                !(entity instanceof class_1528) &&
                                !(entity instanceof class_1510) &&
                                !(entity instanceof class_1480) &&
                                !(entity instanceof class_8949) &&
                                !(entity instanceof class_1657 otherPlayer &&
                                        (otherPlayer.method_5998(class_1268.field_5810).method_31574(ModTotems.AMULET) ||
                                        otherPlayer.method_5998(class_1268.field_5810).method_31574(ModTotems.SPEED_TOTEM) ||
                                        otherPlayer.method_5998(class_1268.field_5810).method_31574(ModTotems.HEALTH_TOTEM)))
                );

                if (!nearbyEntities.isEmpty()) {

                    // Consumption and cooldown happen only when at least one target was found, so
                    // a cast with nobody in range costs nothing. Under the field_9220 game mode
                    // the stack is not reduced.
                    int amount = 1; if (!player.method_68876().equals(class_1934.field_9220)) {stack.method_7934(amount);}

                    for (class_1309 target : nearbyEntities) {

                        target.method_6092(new class_1293(CustomEffects.WINDY, 240, 0));
                        // Players get WINDY a second time with 100 instead of 240; which instance
                        // remains depends on how method_6092 merges them.
                        if (target instanceof class_1657) { target.method_6092(new class_1293(CustomEffects.WINDY, 100, 0)); }
                    }
                    player.method_7357().method_62835(ModEssenceItems.WIND_ESSENCE_BASE.method_7854(), FinalCooldown);
                }
            }
            // This is set on both sides and whether or not targets were hit, so the item's own use
            // logic never runs.
            cir.setReturnValue(class_1269.field_5812);
        }
    }
}
