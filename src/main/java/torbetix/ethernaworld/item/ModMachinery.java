/*
 * Registers two plain items with default settings; initialize only loads the class so those
 * registrations run.
 */
package torbetix.ethernaworld.item;

import net.minecraft.class_1792;

public class ModMachinery {
    public static final class_1792 CRYSTAL_SHARD = RegisterItem.register("crystal_shard", class_1792::new, new class_1792.class_1793());
    public static final class_1792 ENERGIFIED_CRYSTAL_SHARD = RegisterItem.register("energified_crystal_shard", class_1792::new, new class_1792.class_1793());

    public static void initialize() {
    }
}
