/*
 * Adds a strike on every eligible entity near p to class_1792.method_7836 and returns
 * class_1269.field_5812 for ModEssenceItems.LIGHT_ESSENCE_THUNDER, so the original method is
 * skipped. On a class_3218 world, if the area search finds anyone, one item is used up. Each
 * target is then set on fire, damaged, given class_1294.field_5909, and has a class_1538 spawned
 * at its position. The cooldown starts after the loop.
 */
package torbetix.ethernaworld.mixin.spell;

import torbetix.ethernaworld.effects.CustomEffects;
import torbetix.ethernaworld.item.ModEssenceItems;
import torbetix.ethernaworld.item.ModTotems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class LightEssenceThunder {

    @Inject(method = "method_7836(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void onUse(class_1937 world, class_1657 p, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = p.method_5998(hand);
        if (stack.method_31574(ModEssenceItems.LIGHT_ESSENCE_THUNDER)) {
            if (world instanceof class_3218 sw) {
                int EnergifiedLvl;
                if (p.method_6059(CustomEffects.ENERGIFIED)) {
                    EnergifiedLvl = p.method_6112(CustomEffects.ENERGIFIED).method_5578() + 1;
                } else EnergifiedLvl = 1;
                int CoolDown = 120;
                // 120 divided by the ENERGIFIED level gives 120, 60 and 40 for levels 1 to 3.
                int FinalCooldown = CoolDown / EnergifiedLvl;

                // It searches the same 20, 3, 20 grown box as the fire nova.
                class_238 range = p.method_5829().method_1009(20, 3, 20);
                // world and sw are the same object here, so building the source from world changes
                // nothing.
                class_1282 source = world.method_48963().method_48802(p);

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

                    if (!p.method_68876().equals(class_1934.field_9220)) {
                        stack.method_7934(amount);
                    }

                    for (class_1309 e : nearbyEntities) {
                        if (e != null) {
                            // A method_6096 value of 10 gives 0.8, so the strike deals 20 * 0.8 =
                            // 16.
                            float DamageReduction = 1 - (e.method_6096() * 0.02f);
                            e.method_5639(2.0F);
                            e.method_64397(sw, source, (20 * amount) * DamageReduction);
                            // class_1294.field_5909 lasts 12 * 20 = 240 ticks at amplifier 0.
                            e.method_6092(new class_1293(class_1294.field_5909, 12 * 20, 0));

                            class_1538 lightning = class_1299.field_6112.method_5883(sw, class_3730.field_16467);
                            lightning.method_29498(true);

                            // The class_1538 is placed on e's coordinates as read after the damage
                            // call.
                            lightning.method_5814(e.method_23317(), e.method_23318(), e.method_23321());
                            world.method_8649(lightning);
                        }
                    }
                    // A single cooldown covers the whole cast, however many entities were struck.
                    p.method_7357().method_62835(ModEssenceItems.LIGHT_ESSENCE_THUNDER.method_7854(), FinalCooldown);
                }
            }

            // This value is returned for this item even when the search found nothing.
            cir.setReturnValue(class_1269.field_5812);
        }
    }
}
