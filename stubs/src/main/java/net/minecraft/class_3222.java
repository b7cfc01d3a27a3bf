// Stand-in for Minecraft's ServerPlayerEntity (class_3222).
package net.minecraft;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974 = new class_3225(this);
    private int syncId;
    public Object screenOpeningData;

    public class_3222(class_3218 world) {
        super(world);
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
    }

    /**
     * Opens the menu on the server; the data an extended factory would send is kept as sent.
     */
    @Override
    public OptionalInt method_17355(class_3908 factory) {
        syncId = syncId % 100 + 1;
        field_7512 = factory.method_17357(syncId, method_31548(), this);
        if (factory instanceof ExtendedScreenHandlerFactory<?> extended) screenOpeningData = extended.getScreenOpeningData(this);
        return OptionalInt.of(syncId);
    }
}
