// Stand-in for Minecraft's ToolMaterial (class_9886): tier stats and the tags it names.
package net.minecraft;

public record class_9886(class_6862<class_2248> comp_2931, int comp_2932, float comp_2933, float comp_2934, int comp_2935, class_6862<class_1792> comp_2936) {
    public static final class_9886 field_52588 = new class_9886(
            class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("incorrect_for_diamond_tool")), 1561, 8.0F, 3.0F, 10,
            class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("diamond_tool_materials")));
}
