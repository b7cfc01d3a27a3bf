// Stand-in for Minecraft's BlockSoundGroup (class_2498).
package net.minecraft;

public record class_2498(String name) {
    public static final class_2498 field_11544 = new class_2498("stone");
}
