// Stand-in for Minecraft's BlockEntity (class_2586).
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 field_11867;
    private final class_2680 state;
    protected class_1937 field_11863;
    public int changes;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        if (type == null || !type.method_20526(state)) throw new IllegalStateException("Invalid block entity type for " + state);
        this.type = type;
        this.field_11867 = pos;
        this.state = state;
    }

    public class_2591<?> method_11017() {
        return type;
    }

    public class_2338 method_11016() {
        return field_11867;
    }

    public class_2680 method_11010() {
        return state;
    }

    public void method_31662(class_1937 world) {
        this.field_11863 = world;
    }

    public void method_5431() {
        // Only counts calls; the game marks the chunk for saving and updates comparators.
        changes++;
    }

    protected void method_11007(class_11372 view) {
        view.method_71469("id", String.valueOf(class_7923.field_41181.method_10221(type)));
    }

    protected void method_11014(class_11368 view) {
    }

    public final class_11372 save() {
        class_11372 view = new class_11372();
        method_11007(view);
        return view;
    }

    public final void load(class_11368 view) {
        method_11014(view);
    }

    public class_2596<class_2602> method_38235() {
        return null;
    }
}
