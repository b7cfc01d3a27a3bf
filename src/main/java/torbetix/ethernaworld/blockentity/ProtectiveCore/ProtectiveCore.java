/*
 * Block that carries a block entity. Its codec rebuilds it from block settings, and each placed
 * block gets a ProtectiveCoreBE made from its position and state.
 */
package torbetix.ethernaworld.blockentity.ProtectiveCore;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class ProtectiveCore extends class_2237 {
    public static final MapCodec<ProtectiveCore> CODEC = method_54094(ProtectiveCore::new);
    public ProtectiveCore(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    /**
     * The new entity takes its type from ModBlockEntities.PROTECTIVE_CORE_BE.
     */
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ProtectiveCoreBE(pos, state);
    }

}
