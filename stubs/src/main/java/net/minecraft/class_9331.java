// Stand-in for Minecraft's ComponentType (class_9331): a key for a stack's data component.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    /**
     * Only a codec is kept; the game's type also carries a packet codec.
     */
    private final Codec<T> codec;

    private class_9331(Codec<T> codec) {
        this.codec = codec;
    }

    public static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    public Codec<T> codec() {
        return codec;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_49658.method_10221(this);
        return id == null ? "unregistered component" : id.toString();
    }

    // Stand-in for ComponentType.Builder.
    public static final class class_9332<T> {
        private Codec<T> codec;

        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public class_9331<T> method_57880() {
            return new class_9331<>(codec);
        }
    }
}
