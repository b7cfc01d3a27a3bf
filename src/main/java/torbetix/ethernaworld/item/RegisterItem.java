package torbetix.ethernaworld.item;

import java.util.function.Function;

import torbetix.ethernaworld.EthernaWorld;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class RegisterItem {

    // Enregistre un item générique
    public static <T extends class_1792> T register(String name, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        // The item key is made first so the settings passed to the factory already carry it.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(EthernaWorld.MOD_ID, name));
        T item = itemFactory.apply(settings.method_63686(itemKey));
        class_2378.method_39197(class_7923.field_41178, itemKey, item);

        return item;
    }

    public static void initialize() {
    }
}
