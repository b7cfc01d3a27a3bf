/*
 * Adds an area freeze to class_1792.method_7836 that answers class_1269.field_5812 for
 * ModEssenceItems.ICE_ESSENCE_BASE in place of the original method. On a class_3218 world it finds
 * the entities in range. If there are any, it applies FROZEN to each, uses up one item and sets a
 * cooldown of 400 divided by the ENERGIFIED level, the longest base value among these spells. It
 * builds no damage source and spawns no particles.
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

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class IceEssenceBase {

    @Inject(method = "method_7836(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void onUse(class_1937 world, class_1657 p, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = p.method_5998(hand);
        if (stack.method_31574(ModEssenceItems.ICE_ESSENCE_BASE)) {
            if (world instanceof class_3218 sw) {
                int EnergifiedLvl;
                if (p.method_6059(CustomEffects.ENERGIFIED)) {
                    EnergifiedLvl = p.method_6112(CustomEffects.ENERGIFIED).method_5578() + 1;
                } else EnergifiedLvl = 1;
                int CoolDown = 400;
                // The cooldown is 400 at level 1, 200 at level 2 and 133 at level 3.
                int FinalCooldown = CoolDown / EnergifiedLvl;

                class_238 range = p.method_5829().method_1009(20, 3, 20);

                List<class_1309> nearbyEntities = sw.method_8390(
                        class_1309.class,
                        range,
                        entity -> !entity.equals(p) && (entity instanceof class_1588 || entity instanceof class_1657) && !(entity instanceof class_1560 || entity instanceof class_1528 || entity instanceof class_1510 || entity instanceof class_1480) && !(entity instanceof class_1657 player && (
                                player.method_5998(class_1268.field_5810).method_31574(ModTotems.AMULET) ||
                                player.method_5998(class_1268.field_5810).method_31574(ModTotems.SPEED_TOTEM) ||
                                player.method_5998(class_1268.field_5810).method_31574(ModTotems.HEALTH_TOTEM)))
                );

                if (!nearbyEntities.isEmpty()) {
                    int amount = 1;

                    // Unless p's method_68876 equals class_1934.field_9220, one item is used up
                    // before any effect is applied.
                    if (!p.method_68876().equals(class_1934.field_9220)) {
                        stack.method_7934(amount);
                    }

                    for (class_1309 e : nearbyEntities) {
                        // Every target gets FROZEN for 8 * 20 = 160 ticks.
                        e.method_6092(new class_1293(CustomEffects.FROZEN, 8 * 20, 0));
                        // class_1657 targets get a second, 80-tick FROZEN instance right after the
                        // first; method_6092 decides how the two combine.
                        if (e instanceof class_1657) {
                            e.method_6092(new class_1293(CustomEffects.FROZEN, 4 * 20, 0));
                        }
                    }

                    // The cooldown is set only when at least one entity was found.
                    p.method_7357().method_62835(ModEssenceItems.ICE_ESSENCE_BASE.method_7854(), FinalCooldown);
                }
            }

            // This value is returned for this item on any world, even when nothing was cast.
            cir.setReturnValue(class_1269.field_5812);
        }
    }
}
