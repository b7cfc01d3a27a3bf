// Stand-in for Minecraft's EntityAttributeInstance (class_1324): a base value and modifiers by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private double baseValue;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(class_1320 attribute) {
        this.baseValue = attribute.fallback();
    }

    public double method_6201() {
        return baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    public boolean method_6196(class_2960 id) {
        return modifiers.containsKey(id);
    }

    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public void method_26837(class_1322 modifier) {
        method_26835(modifier);
    }

    public boolean method_6200(class_2960 id) {
        return modifiers.remove(id) != null;
    }

    /**
     * Base plus added values, times one plus the base multipliers, times each total multiplier.
     */
    public double method_6194() {
        double value = baseValue;
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6328) value += m.value();
        double result = value;
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6330) result += value * m.value();
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6331) result *= 1.0 + m.value();
        // No clamping to the attribute's range here, unlike Minecraft's attribute instances.
        return result;
    }
}
