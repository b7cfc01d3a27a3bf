/*
 * Adds a delayed fire nova to class_1792.method_7836 and returns class_1269.field_5812 for
 * ModEssenceItems.FIRE_ESSENCE_BASE, so the original method is skipped. On a class_3218 world it
 * collects the entities in range. If there are any, it uses up one item, sets the cooldown at once
 * and hands the rest to Scheduler: a repeating particle ring around p and, after runLater's delay,
 * a wide flame burst that ignites, pushes and damages the collected entities. spawnFireCircle and
 * spawnFlatFlameBurst only spawn particles, and all damage lives in the delayed lambda.
 */
package torbetix.ethernaworld.mixin.spell;

import torbetix.ethernaworld.Scheduler;
import torbetix.ethernaworld.effects.CustomEffects;
import torbetix.ethernaworld.item.ModEssenceItems;
import torbetix.ethernaworld.item.ModTotems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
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
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class FireEssenceBase {

    @Inject(method = "method_7836(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void onUse(class_1937 world, class_1657 p, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = p.method_5998(hand);
        if (stack.method_31574(ModEssenceItems.FIRE_ESSENCE_BASE)) {
            if (world instanceof class_3218 sw) {
                int EnergifiedLvl;
                if (p.method_6059(CustomEffects.ENERGIFIED)) {
                    EnergifiedLvl = p.method_6112(CustomEffects.ENERGIFIED).method_5578() + 1;
                } else EnergifiedLvl = 1;
                int CoolDown = 80;
                // 80 divided by the ENERGIFIED level gives 80, 40 and 26 for levels 1 to 3.
                int FinalCooldown = CoolDown / EnergifiedLvl;

                // This box is wider than the darkness bolt's, grown by 20 horizontally through
                // method_1009(20, 3, 20).
                class_238 range = p.method_5829().method_1009(20, 3, 20);
                // The source is built from world rather than sw; the pattern match makes them the
                // same object.
                class_1282 source = world.method_48963().method_48802(p);

                List<class_1309> nearbyEntities = sw.method_8390(
                        class_1309.class,
                        range,
                        entity -> !entity.equals(p) && (entity instanceof class_1588 || entity instanceof class_1657) && !entity.method_5753() && !(entity instanceof class_1657 player && (
                                player.method_5998(class_1268.field_5810).method_31574(ModTotems.AMULET) ||
                                        player.method_5998(class_1268.field_5810).method_31574(ModTotems.SPEED_TOTEM) ||
                                        player.method_5998(class_1268.field_5810).method_31574(ModTotems.HEALTH_TOTEM)))
                );

                if (!nearbyEntities.isEmpty()) {
                    int amount = 1;

                    if (!p.method_68876().equals(class_1934.field_9220)) {
                        stack.method_7934(amount);
                    }

                    // p.method_73189() is read inside the lambda, so each run centres the ring on
                    // p's position at that moment, with radius 3.0 and 60 points.
                    Scheduler.runRepeating(
                            1,
                            20,
                            () -> spawnFireCircle(
                                    sw,
                                    p.method_73189(),
                                    3.0,
                                    60
                            )
                    );

                    Scheduler.runLater(
                            40,
                            () -> {
                                // The burst centre is likewise p's position when the delayed task
                                // runs, not where the item was used.
                                spawnFlatFlameBurst(p, sw, p.method_73189(), 5, 15.0, 250);

                                // The task uses the list captured at use time, so entities that
                                // have since left the box are still hit and newcomers are not.
                                for (class_1309 e : nearbyEntities) {
                                    // class_1294.field_5918 is checked at burst time, so an entity
                                    // that gains it during the delay is spared.
                                    if (!e.method_6059(class_1294.field_5918)) {
                                        // With a method_6096 value of 10, the hit is 15 * (1 -
                                        // 0.2) = 12.
                                        float DamageReduction = 1 - (e.method_6096() * 0.02f);

                                        e.method_5639(7.0F);
                                        e.method_6005(0.5, p.method_23317() - e.method_23317(), p.method_23321() - e.method_23321());
                                        e.method_64397(sw, source, 15 * DamageReduction);
                                    }
                                }
                            }
                    );

                    // The item use above and this cooldown both happen immediately, before either
                    // scheduled task runs.
                    p.method_7357().method_62835(ModEssenceItems.FIRE_ESSENCE_BASE.method_7854(), FinalCooldown);
                }
            }

            // This value is returned for this item even when no entity was in range.
            cir.setReturnValue(class_1269.field_5812);
        }
    }

    @Unique
    private void spawnFireCircle(class_3218 world, class_243 center, double radius, int points) {
        for (int i = 0; i < points; i++) {
            double a = 2 * Math.PI * i / points;
            double x = center.field_1352 + radius * Math.cos(a);
            double z = center.field_1350 + radius * Math.sin(a);

            // One field_11240 particle is spawned per point at the centre's height, with a y
            // spread of 0.5.
            world.method_65096(class_2398.field_11240, x, center.field_1351, z, 1, 0.0, 0.5, 0.0, 0.0);
        }
    }

    /**
     * Angles come from the world random, so the 250 particles land at scattered spots on a
     * radius-15 circle 1.0 above the centre rather than evenly spaced.
     */
    @Unique
    private void spawnFlatFlameBurst(class_1657 p, class_3218 world, class_243 center, int RawDamage, double radius, int count) {
        class_5819 r = world.method_8409();

        for (int i = 0; i < count; i++) {
            double a = r.method_43058() * 2 * Math.PI;
            double x = center.field_1352 + radius * Math.cos(a);
            double z = center.field_1350 + radius * Math.sin(a);

            world.method_65096(class_2398.field_11240, x, center.field_1351 + 1.0, z, 1, 0.0, 1.0, 0.0, 0.0);
        }
    }
}
