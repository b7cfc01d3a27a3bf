// Stand-in for Minecraft's LivingEntity (class_1309): health, attributes, status effects, hands, damage and death.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class class_1309 extends class_1297 {
    private final class_5131 attributes = new class_5131();
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private final Map<class_1268, List<class_9285.class_9287>> heldModifiers = new EnumMap<>(class_1268.class);
    private float health;
    public int field_6235;
    public int field_6008;
    public boolean dead;
    public class_243 movementInput = class_243.field_1353;
    public final Set<class_1297> unseen = new HashSet<>();

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = method_6063();
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.method_45329(attribute);
    }

    public double method_45325(class_6880<class_1320> attribute) {
        return method_5996(attribute).method_6201();
    }

    public double method_26825(class_6880<class_1320> attribute) {
        return method_5996(attribute).method_6194();
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    public int method_6096() {
        return (int) Math.floor(method_26825(class_5134.field_23724));
    }

    /**
     * Always replaces the held instance and returns true; Minecraft keeps the stronger or longer
     * effect and may refuse it.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        effect.method_5579().comp_349().method_52520(this, effect.method_5578());
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        class_1293 removed = effects.remove(effect);
        if (removed != null) method_6129(List.of(removed));
        return removed != null;
    }

    protected void method_6129(Collection<class_1293> removed) {
        for (class_1293 effect : removed) effect.method_5579().comp_349().method_5562(attributes);
    }

    public boolean method_6012() {
        boolean any = !effects.isEmpty();
        for (class_6880<class_1291> effect : new ArrayList<>(effects.keySet())) method_6016(effect);
        return any;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    /**
     * Sight is only the unseen set here, unlike Minecraft's block raycast.
     */
    public boolean method_6057(class_1297 other) {
        return !unseen.contains(other);
    }

    /**
     * Lowers health; at 0 the entity dies.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Armor, resistance, absorption and hurt cooldown are skipped, unlike Minecraft: the full
        // amount comes off health.
        if (dead) return false;
        field_6235 = 10;
        method_6033(health - amount);
        if (health <= 0.0F) method_6078(source);
        return true;
    }

    /**
     * Knockback resistance and the on-ground check are skipped, unlike Minecraft, so the upward
     * push applies in the air too.
     */
    public void method_6005(double strength, double x, double z) {
        class_243 push = new class_243(x, 0.0, z).method_1029().method_1021(strength);
        class_243 v = method_18798();
        method_18800(v.field_1352 / 2.0 - push.field_1352, Math.min(0.4, v.field_1351 / 2.0 + strength), v.field_1350 / 2.0 - push.field_1350);
    }

    public void method_6078(class_1282 source) {
        if (dead) return;
        dead = true;
        if (world instanceof class_3218 serverWorld) {
            boolean byPlayer = source.method_5529() instanceof class_1657;
            method_16077(serverWorld, source, byPlayer);
            method_6099(serverWorld, source, byPlayer);
        }
        // Removed at once, while Minecraft waits out the death animation.
        removed = true;
    }

    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        class_1792 loot = method_5864().loot();
        if (loot != null) method_7329(new class_1799(loot), true, false);
    }

    protected void method_6099(class_3218 world, class_1282 source, boolean causedByPlayer) {
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = method_5998(hand);
            if (!stack.method_7960()) {
                method_7329(stack, true, false);
                method_6122(hand, class_1799.field_8037);
            }
        }
    }

    public class_1542 method_7329(class_1799 stack, boolean dropAtSelf, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        // Both flags are ignored: the item spawns at the entity's feet with no throw, unlike
        // Minecraft, which spawns it just below eye level.
        class_1542 item = new class_1542(world, method_23317(), method_23318(), method_23321(), stack);
        world.method_8649(item);
        return item;
    }

    /**
     * Moves by the movement input.
     */
    public void method_6091(class_243 movementInput) {
        method_5814(method_23317() + movementInput.field_1352, method_23318() + movementInput.field_1351, method_23321() + movementInput.field_1350);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            if (effects.get(effect.method_5579()) == effect && !effect.tick(this)) method_6016(effect.method_5579());
        }
        updateHeldModifiers();
        method_6091(movementInput);
    }

    /**
     * The attribute modifiers of the stacks in hand apply while they are held there.
     */
    private void updateHeldModifiers() {
        for (class_1268 hand : class_1268.values()) {
            for (class_9285.class_9287 old : heldModifiers.getOrDefault(hand, List.of())) {
                method_5996(old.comp_2395()).method_6200(old.comp_2396().id());
            }
        }
        for (class_1268 hand : class_1268.values()) {
            List<class_9285.class_9287> now = new ArrayList<>();
            class_9285 modifiers = method_5998(hand).method_58694(class_9334.ATTRIBUTE_MODIFIERS);
            class_1304 slot = hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
            if (modifiers != null && !method_5998(hand).method_7960()) {
                for (class_9285.class_9287 entry : modifiers.comp_2393()) {
                    class_1324 instance = method_5996(entry.comp_2395());
                    if (entry.comp_2397().method_57286(slot) && !instance.method_6196(entry.comp_2396().id())) {
                        instance.method_26837(entry.comp_2396());
                        now.add(entry);
                    }
                }
            }
            heldModifiers.put(hand, now);
        }
    }
}
