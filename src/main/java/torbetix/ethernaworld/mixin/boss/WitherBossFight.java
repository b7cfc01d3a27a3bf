/*
 * Reacts when a class_1528 takes damage through method_64397 from a class_1657, either directly or
 * through an owned class_1667. One roll from 0 to 100 can spawn three named class_1639 minions at
 * the attacker. It can also strike each class_1657 within 20 of the attacker with a class_1538 and
 * call method_5639(5F) on them. Rolls from 10 to 15 trigger both outcomes.
 */
package torbetix.ethernaworld.mixin.boss;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1528;
import net.minecraft.class_1538;
import net.minecraft.class_1639;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class WitherBossFight {

    @Inject(
            method = "method_64397(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 victim = (class_1309) (Object) this;
        class_1297 attacker = source.method_5529();

        class_1297 finalattacker = null;

        if (attacker instanceof class_1657) {
            finalattacker = attacker;
        }
        else if (attacker instanceof class_1667 arrow && arrow.method_24921() instanceof class_1657) {
            finalattacker = arrow.method_24921();

        }
        if (world instanceof class_3218 serverWorld && victim instanceof class_1528 && finalattacker != null) {
            Random random = new Random();

            // For example, x = 12 satisfies both x <= 15 and 10 <= x <= 20, so the minions spawn
            // and the lightning strikes on the same hit. x = 18 gives only lightning.
            int x = random.nextInt(101);

            if (x <= 15) {
                // Each pass builds, configures and spawns a separate entity, so three minions
                // appear per trigger.
                for (int i = 1; i <= 3; i++) {
                    class_1639 minion = new class_1639(class_1299.field_6076, serverWorld);

                    minion.method_5665(class_2561.method_30163("\u00a7cWither's Minions"));

                    minion.method_5996(class_5134.field_23716).method_6192(40);
                    // Health is set after the attribute base, so the entity starts at the full 40.
                    minion.method_6033(40F);

                    // This exact effect (field_5907, -1, 1) is what WitherMinionsDrops looks for
                    // to recognise minions. Changing its arguments here breaks that link.
                    minion.method_6092(new class_1293(class_1294.field_5907, -1, 1));

                    minion.method_6092(new class_1293(class_1294.field_5910, -1, 0));

                    // Every minion takes the attacker's position with its own random yaw from 0 to
                    // 360, so all three stack on the attacker.
                    minion.method_5808(finalattacker.method_23317(), finalattacker.method_23318(), finalattacker.method_23321(), world.field_9229.method_43057() * 360.0F, 0.0F);

                    minion.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8371));

                    minion.method_5996(class_5134.field_47760).method_6192(0.8);

                    serverWorld.method_8649(minion);
                }

            }
            // x is compared again without else, which is why the overlap with the minion range
            // matters.
            if (x >= 10 && x <= 20) {
                class_238 box = finalattacker.method_5829().method_1014(20);

                List<class_1657> nearbyPlayers = serverWorld.method_8390(
                        class_1657.class,
                        box,
                        p -> true
                );

                for (class_1657 target : nearbyPlayers) {
                    class_1538 lightning = new class_1538(class_1299.field_6112, world);
                    lightning.method_5808(target.method_23317(), target.method_23318(), target.method_23321(), 0F, 0F);
                    world.method_8649(lightning);
                    // Calls method_5639 with 5F on each target right after its class_1538 is
                    // spawned.
                    target.method_5639(5F);
                }
            }
        }
    }
}
