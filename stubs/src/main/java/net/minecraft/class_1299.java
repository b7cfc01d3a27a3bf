// Stand-in for Minecraft's EntityType (class_1299): creates entities of its kind.
package net.minecraft;

import java.util.function.BiFunction;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = new class_1299<>(null, 0.6F, 1.8F, false, null);
    public static final class_1299<class_1542> ITEM = new class_1299<>(null, 0.25F, 0.25F, false, null);
    public static final class_1299<class_1493> field_6055 = new class_1299<>(class_1493::new, 0.6F, 0.85F, false, null);
    public static final class_1299<class_1639> field_6076 = new class_1299<>(class_1639::new, 0.7F, 2.4F, true, class_1802.BONE);
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new, 0.0F, 0.0F, false, null);
    public static final class_1299<class_1588> field_38095 = new class_1299<>(class_1588::new, 0.9F, 2.9F, false, null);
    public static final class_1299<class_1588> ZOMBIE = new class_1299<>(class_1588::new, 0.6F, 1.95F, false, null);
    public static final class_1299<class_1528> WITHER = new class_1299<>(class_1528::new, 0.9F, 3.5F, true, null);
    public static final class_1299<class_1510> ENDER_DRAGON = new class_1299<>(class_1510::new, 16.0F, 8.0F, true, null);
    public static final class_1299<class_1560> ENDERMAN = new class_1299<>(class_1560::new, 0.6F, 2.9F, false, null);
    public static final class_1299<class_8949> BREEZE = new class_1299<>(class_8949::new, 0.6F, 1.77F, false, null);
    public static final class_1299<class_1496> HORSE = new class_1299<>(class_1496::new, 1.4F, 1.6F, false, null);
    public static final class_1299<class_1667> ARROW = new class_1299<>(class_1667::new, 0.5F, 0.5F, false, null);
    public static final class_1299<class_11187> field_59668 = new class_1299<>(class_11187::new, 4.0F, 4.0F, false, null);

    private final BiFunction<class_1299<T>, class_1937, T> factory;
    private final float width, height;
    private final boolean fireImmune;
    /**
     * Loot is one fixed item per type here; Minecraft rolls loot tables.
     */
    private final class_1792 loot;

    public class_1299(BiFunction<class_1299<T>, class_1937, T> factory, float width, float height, boolean fireImmune, class_1792 loot) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
        this.loot = loot;
    }

    public T method_5883(class_1937 world, class_3730 reason) {
        // reason is ignored; PLAYER and ITEM have no factory and throw a NullPointerException,
        // while Minecraft gives null for a player and builds an item entity.
        return factory.apply(this, world);
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    public boolean fireImmune() {
        return fireImmune;
    }

    public class_1792 loot() {
        return loot;
    }
}
