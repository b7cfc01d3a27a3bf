/*
 * Adds a targeted light bolt to class_1792.method_7836 and returns class_1269.field_5812 for
 * ModEssenceItems.LIGHT_ESSENCE_BASE, so the original method is skipped. On a class_3218 world it
 * selects the nearest eligible entity within a tight cone along p's look vector. It hits that
 * entity for 12 scaled by its method_6096 value, pushes it, traces a line of field_29644 particles
 * to it, uses up one item and starts an 80-based cooldown. If the cone is empty, the stack and
 * cooldown are left alone.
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
public class LightEssenceBase {

    @Inject(method = "method_7836(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void onUse(class_1937 world, class_1657 p, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = p.method_5998(hand);
        if (stack.method_31574(ModEssenceItems.LIGHT_ESSENCE_BASE)) {
            if (world instanceof class_3218 sw) {
                int EnergifiedLvl;
                if (p.method_6059(CustomEffects.ENERGIFIED)) {
                    EnergifiedLvl = p.method_6112(CustomEffects.ENERGIFIED).method_5578() + 1;
                } else EnergifiedLvl = 1;
                int CoolDown = 80;
                // 80 divided by the ENERGIFIED level gives 80, 40 and 26 for levels 1 to 3.
                int FinalCooldown = CoolDown / EnergifiedLvl;

                // The box is p's method_5829 box grown by 12, 3, 12.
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
                                double dot = look.method_1026(toEntity);
                                // The normalized offset must have a dot product above 0.95 with
                                // look, which for a unit look vector is a cone of about 18
                                // degrees; the nearest survivor by method_5858 wins.
                                return dot > 0.95;
                            })
                            .min(Comparator.comparingDouble(entity -> entity.method_5858(p)))
                            .orElse(null);

                    // Only a chosen target uses up the item and starts the cooldown.
                    if (closest != null) {
                        if (!p.method_68876().equals(class_1934.field_9220)) {
                            stack.method_7934(amount);
                        }

                        // The beam runs from 0.5 below p's method_5751 height to the vertical
                        // midpoint of the target.
                        class_243 start = p.method_73189().method_1031(0.0, p.method_5751() - 0.5, 0.0);
                        class_243 end = closest.method_73189().method_1031(0, closest.method_17682() / 2.0, 0);

                        class_243 direction = end.method_1020(start);
                        double length = direction.method_1033();

                        class_243 step = direction.method_1029().method_1021(0.3);
                        // A length of 3.0 gives a count of 10, so the inclusive loop draws 11
                        // points, 0.3 apart.
                        int count = (int) (length / 0.3);

                        // A method_6096 value of 20 gives 0.6, turning the 12-point hit into 7.2.
                        float DamageReduction = 1 - (closest.method_6096() * 0.02f);

                        closest.method_64397(sw, source, (12 * amount) * DamageReduction);
                        closest.method_6005(0.5, p.method_23317() - closest.method_23317(), p.method_23321() - closest.method_23321());

                        closest.field_6235 = 10;
                        closest.field_6008 = 10;

                        for (int i = 0; i <= count; i++) {
                            class_243 pos = start.method_1019(step.method_1021(i));
                            // Each of the points spawns 25 field_29644 particles with a horizontal
                            // spread of 0.15.
                            sw.method_65096(class_2398.field_29644, pos.field_1352, pos.field_1351, pos.field_1350, 25, 0.15, 0.0, 0.15, 0.0);
                        }
                        p.method_7357().method_62835(ModEssenceItems.LIGHT_ESSENCE_BASE.method_7854(), FinalCooldown);
                    }
                }
            }

            // This value is returned for this item even when no target was picked or the world is
            // not class_3218.
            cir.setReturnValue(class_1269.field_5812);
        }
    }
}
