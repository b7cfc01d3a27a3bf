/*
 * Adds a targeted darkness bolt to class_1792.method_7836. The handler runs before the original
 * method, and whenever the used stack is ModEssenceItems.DARKNESS_ESSENCE_BASE it ends the call
 * with class_1269.field_5812, so the original body is skipped for that item. It only acts on a
 * class_3218 world. There it gathers entities around p and picks the nearest one inside a narrow
 * cone along p's look vector. It then damages that target, gives it PARANOID, draws a particle
 * line to it, uses up one item and starts the cooldown. If no entity lies in the cone, nothing is
 * used up and no cooldown is set.
 */
package torbetix.ethernaworld.mixin.spell;

import torbetix.ethernaworld.effects.CustomEffects;
import torbetix.ethernaworld.item.ModEssenceItems;
import torbetix.ethernaworld.item.ModTotems;

import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class DarknessEssenceBase {

    /**
     * cancellable = true is what lets cir.setReturnValue replace the original result; any other
     * item falls through, because the value is only set inside the item check.
     */
    @Inject(method = "method_7836(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void onUse(class_1937 world, class_1657 p, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = p.method_5998(hand);
        if (stack.method_31574(ModEssenceItems.DARKNESS_ESSENCE_BASE)) {
            if (world instanceof class_3218 sw) {
                int EnergifiedLvl;
                if (p.method_6059(CustomEffects.ENERGIFIED)) {
                    // The amplifier starts at zero, so the level is amplifier + 1; without
                    // ENERGIFIED the divisor stays 1.
                    EnergifiedLvl = p.method_6112(CustomEffects.ENERGIFIED).method_5578() + 1;
                } else EnergifiedLvl = 1;
                int CoolDown = 120;
                // Integer division gives 120 at level 1, 60 at level 2 and 40 at level 3, while
                // level 7 gives 17 with the remainder dropped.
                int FinalCooldown = CoolDown / EnergifiedLvl;

                // The search box is p's method_5829 box grown through method_1009(12, 3, 12).
                class_238 range = p.method_5829().method_1009(12, 3, 12);
                class_1282 source = sw.method_48963().method_48802(p);

                List<class_1309> nearbyEntities = sw.method_8390(
                        class_1309.class,
                        range,
                        entity -> !entity.equals(p) && (entity instanceof class_1588 || entity instanceof class_1657) && !(entity instanceof class_1657 player && (
                                player.method_5998(class_1268.field_5810).method_31574(ModTotems.AMULET) ||
                                player.method_5998(class_1268.field_5810).method_31574(ModTotems.SPEED_TOTEM) ||
                                player.method_5998(class_1268.field_5810).method_31574(ModTotems.HEALTH_TOTEM)))
                );

                if (!nearbyEntities.isEmpty()) {
                    int amount = 1;

                    class_243 playerPos = p.method_73189();
                    class_243 look = p.method_5828(1.0f);

                    // nearest target roughly in the direction the player is looking
                    class_1309 closest = nearbyEntities.stream()
                            .filter(entity -> {
                                class_243 toEntity = entity.method_73189().method_1020(playerPos).method_1029();
                                // The dot product of look with the normalized offset must exceed
                                // 0.95; with a unit look vector this keeps entities within about
                                // 18 degrees of it.
                                double dot = look.method_1026(toEntity);
                                return dot > 0.95;
                            })
                            .min(Comparator.comparingDouble(entity -> entity.method_5858(p)))
                            .orElse(null);

                    // An empty cone leaves the stack and cooldown untouched, yet the call still
                    // returns field_5812 below.
                    if (closest != null) {
                        // One item is used up unless p's method_68876 equals
                        // class_1934.field_9220.
                        if (!p.method_68876().equals(class_1934.field_9220)) {
                            stack.method_7934(amount);
                        }

                        // The line starts 0.5 below p's method_5751 height and ends halfway up the
                        // target's method_17682 height.
                        class_243 start = p.method_73189().method_1031(0.0, p.method_5751() - 0.5, 0.0);
                        class_243 end = closest.method_73189().method_1031(0, closest.method_17682() / 2.0, 0);

                        class_243 direction = end.method_1020(start);
                        double length = direction.method_1033();

                        class_243 step = direction.method_1029().method_1021(0.3);
                        // A length of 6.1 gives 20.33, which truncates to 20; the inclusive loop
                        // then places 21 points, the last 6.0 along the line.
                        int count = (int) (length / 0.3);

                        // A method_6096 value of 15 gives 1 - 0.3 = 0.7, so the 10-point hit
                        // becomes 7.0.
                        float DamageReduction = 1 - (closest.method_6096() * 0.02f);

                        closest.method_64397(sw, source, (10 * amount) * DamageReduction);
                        closest.method_6005(0.5, p.method_23317() - closest.method_23317(), p.method_23321() - closest.method_23321());

                        closest.field_6235 = 10;
                        closest.field_6008 = 10;

                        // PARANOID lasts 8 * 20 = 160 ticks at amplifier 0.
                        closest.method_6092(new class_1293(CustomEffects.PARANOID, 8 * 20, 0));

                        for (int i = 0; i <= count; i++) {
                            class_243 pos = start.method_1019(step.method_1021(i));
                            // Each point emits 25 field_11249 particles, spread 0.15 on x and z, 0
                            // on y, at speed 0.
                            sw.method_65096(class_2398.field_11249, pos.field_1352, pos.field_1351, pos.field_1350, 25, 0.15, 0.0, 0.15, 0.0);
                        }
                        // The cooldown is keyed by a fresh stack of the item and uses
                        // FinalCooldown from above.
                        p.method_7357().method_62835(ModEssenceItems.DARKNESS_ESSENCE_BASE.method_7854(), FinalCooldown);
                    }
                }
            }

            // This line is reached for this item whether or not a target was hit, including on a
            // world that is not class_3218.
            cir.setReturnValue(class_1269.field_5812);
        }
    }
}
