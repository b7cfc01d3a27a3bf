// Stand-in for Minecraft's PlayerEntity (class_1657): inventory, game mode, cooldowns, food and interaction.
package net.minecraft;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

/**
 * Interaction always passes, opening a screen never yields a sync id, and cooldown progress
 * ignores its argument and just reads attackCooldownProgress.
 */
public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1796 cooldowns = new class_1796();
    private class_1799 offHand = class_1799.field_8037;
    private class_1934 gameMode = class_1934.field_9215;
    public float attackCooldownProgress = 1.0F;
    public int foodLevel = 20;
    public float saturationLevel = 5.0F;
    public class_1703 field_7512;

    protected class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_5438(inventory.selectedSlot) : offHand;
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.method_5447(inventory.selectedSlot, stack);
        else offHand = stack;
    }

    public class_1934 method_68876() {
        return gameMode;
    }

    public void setGameMode(class_1934 gameMode) {
        this.gameMode = gameMode;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public float method_7261(float baseTime) {
        return attackCooldownProgress;
    }

    /**
     * An attack as the game makes it: the callbacks first, then on PASS the hit with the attack damage.
     */
    public void attack(class_1297 target) {
        // Minecraft's attack also applies crits, sweeps, knockback and enchantment damage; here it
        // is only the callbacks, then attack damage from the attribute.
        class_1269 result = AttackEntityCallback.EVENT.invoker().interact(this, world, class_1268.field_5808, target, new class_3966(target));
        if (result == class_1269.field_5811 && target instanceof class_1309 living && world instanceof class_3218 serverWorld) {
            living.method_64397(serverWorld, world.method_48963().method_48802(this), (float) method_26825(class_5134.field_23721));
        }
    }

    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    public void eat(class_4174 food) {
        foodLevel = Math.min(20, foodLevel + food.comp_2491());
        saturationLevel = Math.min(foodLevel, saturationLevel + food.comp_2492());
    }
}
