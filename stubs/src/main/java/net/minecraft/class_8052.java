// Stand-in for Minecraft's SmithingTemplateItem (class_8052): keeps its texts and slot icons.
package net.minecraft;

import java.util.List;

/**
 * Texts and slot icons are public fields here but private in the game, and List.of rejects any
 * null text.
 */
public class class_8052 extends class_1792 {
    public final List<class_2561> texts;
    public final List<class_2960> emptyBaseSlotTextures;
    public final List<class_2960> emptyAdditionsSlotTextures;

    public class_8052(class_2561 appliesTo, class_2561 ingredients, class_2561 baseSlotDescription, class_2561 additionsSlotDescription,
                      List<class_2960> emptyBaseSlotTextures, List<class_2960> emptyAdditionsSlotTextures, class_1792.class_1793 settings) {
        super(settings);
        this.texts = List.of(appliesTo, ingredients, baseSlotDescription, additionsSlotDescription);
        this.emptyBaseSlotTextures = emptyBaseSlotTextures;
        this.emptyAdditionsSlotTextures = emptyAdditionsSlotTextures;
    }
}
