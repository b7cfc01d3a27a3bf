/*
 * At the start of death handling for a non-player entity killed by a class_3222, looks up the
 * soul_stealer enchantment in the world's registry and reads its level from the killer's main-hand
 * stack. A random roll scaled by that level decides whether a stack of SOUL_SHARD items is dropped
 * at the victim, followed by repeated particle bursts scheduled through Scheduler. Being a HEAD
 * injection, it runs before the rest of method_6078 and doesn't alter it.
 */
package torbetix.ethernaworld.mixin.enchants;

import torbetix.ethernaworld.Scheduler;
import torbetix.ethernaworld.item.ModTotems;

import java.util.Random;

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
public class SoulStealer {

    private static final class_5321<class_1887> SOUL_STEALER_KEY = class_5321.method_29179(
            class_7924.field_41265,
            class_2960.method_60655("ethernaworld", "soul_stealer")
    );

    // Runs at the start of the death handling of the dying entity.
    @Inject(method = "method_6078(Lnet/minecraft/class_1282;)V", at = @At("HEAD"))
    private void soulStealerMana(class_1282 source, CallbackInfo ci) {

        class_1309 dying = (class_1309) (Object) this;

        // A null or non-class_3222 attacker fails the pattern match, so nothing happens; player
        // victims are excluded as well.
        if (source.method_5529() instanceof class_3222 player && !(dying instanceof class_1657)) {

            class_1799 weapon = player.method_6047();
            class_7225.class_7226<class_1887> enchWrapper = player.method_51469().method_30349().method_30530(class_7924.field_41265);

            // If the key has no entry in the registry, the method returns before touching the
            // weapon.
            var soulStealer = enchWrapper.method_46746(SOUL_STEALER_KEY).orElse(null);
            if (soulStealer == null) return;

            class_9304 enchComp = weapon.method_58694(class_9334.field_49633);
            // A weapon without the enchantment component counts as level 0 and skips everything
            // below.
            int level = enchComp != null ? enchComp.method_57536(soulStealer) : 0;

            if (level > 0) {

                // x is in 0..100, so level 1 succeeds on 6 of 101 values (about 5.9%). amount is
                // in 1..level inclusive.
                Random random = new Random();
                int x = random.nextInt(100 + 1);
                int amount = random.nextInt(level) + 1;

                // 5% chance per enchantment level
                if (x <= 5 * level) {
                    // Off a class_3218 world there is neither a drop nor particles, even after a
                    // successful roll.
                    if (player.method_51469() instanceof class_3218 sw) {

                        class_1799 soul = new class_1799(ModTotems.SOUL_SHARD, amount);
                        dying.method_7329(soul, true, true);
                        // The lambda holds a reference to dying and reads its three fields each
                        // time it runs, not once when it is scheduled.
                        Scheduler.runRepeating(1, 20, () ->
                                sw.method_65096(class_2398.field_50251, dying.field_6014, dying.field_6036,
                                        dying.field_5969, 10, 0.25, 0.75, 0.25, 0.0)
                        );

                    }
                }
            }
        }
    }
}
