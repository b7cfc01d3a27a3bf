// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): handles entity status packets.
package net.minecraft;

public class class_634 {
    /**
     * Status 35 shows the totem of undying floating over the screen.
     */
    public void method_11148(class_2663 packet) {
        class_310 client = class_310.method_1551();
        if (packet.status() == 35 && client.field_1687.method_8469(packet.entityId()) != null) {
            client.field_1773.method_3189(new class_1799(class_1802.field_8288));
        }
    }
}
