/*
 * Draws an 81x13 icon from the ethernaworld texture and the text "old" near the bottom centre of
 * the screen. This is injected at the tail of class_329.method_1753, so it draws after that
 * method's own drawing. It is skipped when the player's game mode is class_1934.field_9220.
 */
package torbetix.ethernaworld.mixin;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.class_10799;
import net.minecraft.class_1934;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class ManaHUD {
    private static final class_2960 MANA_ICON = class_2960.method_60655("ethernaworld", "textures/gui/mana_bar.png");
    private static final RenderPipeline GUI_PIPELINE = class_10799.field_56883;

    @Inject(method = "method_1753(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V", at = @At("TAIL"))
    private void ethernaworld$renderMana(class_332 drawContext, class_9779 tickCounter, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Both the player and the text renderer are used below, so drawing is skipped until both
        // exist.
        if (client.field_1724 == null || client.field_1772 == null) {
            return;
        }
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        int textWidth = client.field_1772.method_1727("old");

        int offset = 32;

        // Both positions are measured from the horizontal centre. For a 480-wide screen, barx is
        // 240 + 91 - 32 - 49 = 250 and the text x is 318 minus the text width, so the text's right
        // edge stays at 318.
        int x = screenWidth / 2 + 110 - textWidth - offset;
        int barx = screenWidth / 2 + 91 - offset - 49;

        // The icon is drawn 4 pixels above this baseline, at y - 4, so the 13-pixel bar sits
        // around the text line.
        int y = screenHeight - 49;

        // This compares the mode with equals against a single constant, so every other mode shows
        // the bar.
        if (!client.field_1724.method_68876().equals(class_1934.field_9220)) {
            drawContext.method_25290(GUI_PIPELINE, MANA_ICON, barx, y - 4, 0, 0.0F, 81, 13, 81, 13);
            drawContext.method_51433(client.field_1772, "old", x, y, 0xFF00FFFF, true);
        }
    }
}
