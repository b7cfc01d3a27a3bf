// Stand-in for Minecraft's PacketCodec (class_9139): nothing is encoded, values are handed on.
package net.minecraft;

public interface class_9139<B, V> {
}
