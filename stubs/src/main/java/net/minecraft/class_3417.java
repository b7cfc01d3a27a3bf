// Stand-in for Minecraft's SoundEvents (class_3417): the sounds this mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15099 = new class_3414(class_2960.method_60654("entity.horse.eat"));
    public static final class_3414 field_19149 = new class_3414(class_2960.method_60654("entity.player.burp"));
    public static final class_3414 field_49924 = new class_3414(class_2960.method_60654("item.mace.smash_ground_heavy"));
}
