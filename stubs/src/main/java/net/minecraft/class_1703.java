// Stand-in for Minecraft's ScreenHandler (class_1703): slots, properties and stack merging.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps slots and property delegates but has no slot ids, client syncing or click handling, unlike
 * Minecraft's screen handler.
 */
public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final List<class_3913> properties = new ArrayList<>();
    public final int field_7763;

    protected class_1703(class_3917<?> type, int syncId) {
        this.field_7763 = syncId;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 delegate) {
        properties.add(delegate);
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    /**
     * Merges the stack into the slots from startIndex (inclusive) to endIndex (exclusive), first
     * onto matching stacks, then into empty slots, walking backwards when fromLast is set.
     */
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean inserted = false;
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            int i = fromLast ? endIndex - 1 : startIndex;
            while (fromLast ? i >= startIndex : i < endIndex) {
                class_1735 slot = field_7761.get(i);
                class_1799 target = slot.method_7677();
                if (pass == 0 && !target.method_7960() && class_1799.method_31577(stack, target)) {
                    int max = slot.method_7676(target);
                    int moved = Math.min(stack.method_7947(), max - target.method_7947());
                    if (moved > 0) {
                        target.method_7933(moved);
                        stack.method_7934(moved);
                        slot.method_7668();
                        inserted = true;
                    }
                } else if (pass == 1 && target.method_7960() && slot.method_7680(stack)) {
                    slot.method_7673(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
                    inserted = true;
                    break;
                }
                if (stack.method_7960()) break;
                i += fromLast ? -1 : 1;
            }
        }
        return inserted;
    }
}
