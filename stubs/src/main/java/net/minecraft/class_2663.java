// Stand-in for Minecraft's EntityStatusS2CPacket (class_2663).
package net.minecraft;

public record class_2663(int entityId, byte status) {
}
