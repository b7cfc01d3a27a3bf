/*
 * Adds random effects when a class_1510 takes a hit through method_64397 from a class_1657, either
 * directly or through a class_1667 whose owner is a class_1657. One roll from 0 to 100 picks the
 * outcome. Below 15, only the attacker gets three effects. From 15 to 25, every class_1657 in a
 * box grown by 20 around the attacker gets one effect now and WINDY through Scheduler.runLater.
 * The original method always runs afterward.
 */
package torbetix.ethernaworld.mixin.boss;

import torbetix.ethernaworld.Scheduler;
import torbetix.ethernaworld.effects.CustomEffects;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_238;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class EnderDragonFight {

    @Inject(
            method = "method_64397(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 victim = (class_1309) (Object) this;
        class_1297 attacker = source.method_5529();

        // This stays null for any other source, such as a non-player or a projectile without a
        // player owner, so nothing happens in that case.
        class_1297 finalattacker = null;

        if (attacker instanceof class_1657) {
            finalattacker = attacker;
        }
        else if (attacker instanceof class_1667 arrow && arrow.method_24921() instanceof class_1657) {
            finalattacker = arrow.method_24921();

        }
        if (world instanceof class_3218 serverWorld && victim instanceof class_1510 && finalattacker != null) {
            Random random = new Random();

            // nextInt(101) yields 0 to 100, so 101 values are possible. x < 15 covers 15 of them
            // and 15..25 covers 11, and the two ranges never overlap.
            int x = random.nextInt(101);

            // The cast holds because finalattacker is only ever set to a class_1657.
            if (x < 15) {
                ((class_1657) finalattacker).method_6092(new class_1293(class_1294.field_5899, 80, 1));
                ((class_1657) finalattacker).method_6092(new class_1293(class_1294.field_5919, 80, 0));
                ((class_1657) finalattacker).method_6092(new class_1293(CustomEffects.PARANOID, 160, 0));
            }
            if (x >= 15 && x <= 25) {
                class_238 box = finalattacker.method_5829().method_1014(20);

                // The filter accepts every class_1657, so the attacker is included along with
                // other players in range.
                List<class_1657> nearbyPlayers = serverWorld.method_8390(
                        class_1657.class,
                        box,
                        p -> true
                );

                for (class_1657 target : nearbyPlayers) {
                    target.method_6092(new class_1293(class_1294.field_5902, 80, 3));
                    // Each target gets its own task with 80, so a player still listed is affected
                    // even after the loop ends.
                    Scheduler.runLater(80, () -> {
                        target.method_6092(new class_1293(CustomEffects.WINDY, 80, 3));
                    });
                }
            }
        }
    }
}
