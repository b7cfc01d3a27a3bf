package torbetix.ethernaworld.effects;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

/**
 * No behaviour of its own: the spells read its amplifier to shorten their cooldowns.
 */
public class Energified extends class_1291 {
    public Energified(class_4081 category, int color) {
        super(category, color);
    }
}
