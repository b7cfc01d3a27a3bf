// Stand-in for Minecraft's BlockTags (class_3481): the block tags this mod names.
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_33715 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("mineable/pickaxe"));
}
