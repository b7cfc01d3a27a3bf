/*
 * Block entity with no data or behavior of its own; it only binds a position and state to the
 * registered PROTECTIVE_CORE_BE type.
 */
package torbetix.ethernaworld.blockentity.ProtectiveCore;

import torbetix.ethernaworld.blockentity.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class ProtectiveCoreBE extends class_2586 {
    public ProtectiveCoreBE(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PROTECTIVE_CORE_BE, pos, state);
    }
}
