package torbetix.ethernaworld.gui;

import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Client screen of the upgrading station: the background and the charge progress.
 */
public class UpgradingStationScreen extends class_465<UpgradingStationScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60655("ethernaworld", "textures/gui/upgrading_station.png");

    public UpgradingStationScreen(UpgradingStationScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // The hotbar row starts at y 173, so the background is 173 + 18 + 6 tall.
        this.field_2779 = 197;
    }

    @Override
    protected void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY) {
        context.method_25290(class_10799.field_56883, TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779, field_2792, field_2779);

        // The progress bar grows up to 24 pixels to the right of the fuel slot.
        int progress = field_2797.getCookProgressScaled(24);
        context.method_25294(field_2776 + 30, field_2800 + 71, field_2776 + 30 + progress, field_2800 + 75, 0xFF57FFE1);
    }
}
