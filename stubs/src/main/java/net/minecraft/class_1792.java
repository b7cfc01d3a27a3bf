// Stand-in for Minecraft's Item (class_1792): default components from its settings, use and eating.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Items here only carry data: use always passes, even with a consumable component, and eating
 * happens only when finishUsing is called directly, with no use time, sound or stats as in
 * Minecraft.
 */
public class class_1792 implements class_1935 {
    private final Map<class_9331<?>, Object> components;
    private final class_5321<class_1792> key;

    public class_1792(class_1793 settings) {
        if (settings.key == null) throw new NullPointerException("Item id not set");
        this.key = settings.key;
        this.components = new LinkedHashMap<>(settings.components);
    }

    public Map<class_9331<?>, Object> components() {
        return components;
    }

    public class_5321<class_1792> key() {
        return key;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    /**
     * Eating: feeds the food component and applies the consumable component's effects.
     */
    public class_1799 finishUsing(class_1799 stack, class_1937 world, class_1309 user) {
        class_4174 food = stack.method_58694(class_9334.FOOD);
        class_10124 consumable = stack.method_58694(class_9334.CONSUMABLE);
        if (consumable == null) return stack;
        if (food != null && user instanceof class_1657 player) player.eat(food);
        for (class_10132 effect : consumable.comp_3089()) {
            if (world.field_9229.method_43057() < effect.probability()) user.method_6092(effect.effect().copy());
        }
        // Minecraft leaves the stack whole for a creative player; this stub removes one regardless
        // of game mode.
        stack.method_7934(1);
        return stack;
    }

    @Override
    public String toString() {
        return key.method_29177().toString();
    }

    // Stand-in for Item.Settings: collects the default components of the item.
    public static class class_1793 {
        /**
         * Only the stack size is a default here; Minecraft's settings also start with rarity,
         * lore, enchantments and repair cost.
         */
        final Map<class_9331<?>, Object> components = new LinkedHashMap<>(Map.of(class_9334.MAX_STACK_SIZE, 64));
        class_5321<class_1792> key;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            return method_57349(class_9334.MAX_STACK_SIZE, maxCount);
        }

        public class_1793 method_24359() {
            return method_57349(class_9334.FIRE_RESISTANT, class_3902.field_17274);
        }

        public class_1793 method_7894(class_1814 rarity) {
            return method_57349(class_9334.RARITY, rarity);
        }

        public class_1793 method_62833(class_4174 food, class_10124 consumable) {
            return method_57349(class_9334.FOOD, food).method_57349(class_9334.CONSUMABLE, consumable);
        }

        public class_1793 method_57348(class_9285 modifiers) {
            return method_57349(class_9334.ATTRIBUTE_MODIFIERS, modifiers);
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public class_1793 method_66330(class_9886 material, float attackDamage, float attackSpeed) {
            return tool(material, class_3481.field_33715, attackDamage, attackSpeed);
        }

        public class_1793 method_67193(class_9886 material, float attackDamage, float attackSpeed) {
            return tool(material, class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("mineable/shovel")), attackDamage, attackSpeed);
        }

        public class_1793 method_67192(class_9886 material, float attackDamage, float attackSpeed) {
            return tool(material, class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("mineable/hoe")), attackDamage, attackSpeed);
        }

        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            return tool(material, null, attackDamage, attackSpeed);
        }

        public class_1793 axe(class_9886 material, float attackDamage, float attackSpeed) {
            return tool(material, class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("mineable/axe")), attackDamage, attackSpeed);
        }

        /**
         * A tool mines its tag at the material's speed, never mines the material's incorrect tag,
         * wears down from the material's durability and is repaired with its repair tag.
         */
        private class_1793 tool(class_9886 material, class_6862<class_2248> mineable, float attackDamage, float attackSpeed) {
            List<class_9424.class_9425> rules = new java.util.ArrayList<>();
            rules.add(new class_9424.class_9425(class_7923.field_41175.method_46735(material.comp_2931()), Optional.empty(), Optional.of(false)));
            if (mineable != null) rules.add(new class_9424.class_9425(class_7923.field_41175.method_46735(mineable), Optional.of(material.comp_2933()), Optional.of(true)));
            method_57349(class_9334.field_50077, new class_9424(rules, 1.0F, 1, true));
            method_57349(class_9334.MAX_DAMAGE, material.comp_2932());
            method_57349(class_9334.MAX_STACK_SIZE, 1);
            // Minecraft's tool settings also make the item enchantable from the material; this
            // stub sets no enchantable component.
            method_57349(class_9334.REPAIRABLE, material.comp_2936());
            return method_57349(class_9334.ATTRIBUTE_MODIFIERS, class_9285.method_57480()
                    .method_57487(class_5134.field_23721, new class_1322(class_2960.method_60654("base_attack_damage"), attackDamage + material.comp_2934(), class_1322.class_1323.field_6328), class_9274.MAINHAND)
                    .method_57487(class_5134.ATTACK_SPEED, new class_1322(class_2960.method_60654("base_attack_speed"), attackSpeed, class_1322.class_1323.field_6328), class_9274.MAINHAND)
                    .method_57486());
        }
    }
}
