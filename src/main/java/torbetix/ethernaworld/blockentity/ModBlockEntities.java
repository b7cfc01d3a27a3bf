/*
 * Registers the protective core and upgrading station block entity types under the "ethernaworld"
 * namespace when the class is first loaded. Each type is tied to its ModBlock block and built from
 * its block entity constructor.
 */
package torbetix.ethernaworld.blockentity;

import torbetix.ethernaworld.block.ModBlock;
import torbetix.ethernaworld.blockentity.ProtectiveCore.ProtectiveCoreBE;
import torbetix.ethernaworld.blockentity.UpgradingStation.UpgradingStationBE;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {


    public static final class_2591<ProtectiveCoreBE> PROTECTIVE_CORE_BE = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("ethernaworld", "protective_core_be"),
            FabricBlockEntityTypeBuilder.create(ProtectiveCoreBE::new,
                    ModBlock.PROTECTIVE_CORE).build()
    );

    public static final class_2591<UpgradingStationBE> UPGRADING_STATION_BE = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("ethernaworld", "upgrading_station_be"),
            FabricBlockEntityTypeBuilder.create(UpgradingStationBE::new,
                    ModBlock.UPGRADING_STATION).build()
    );

    /**
     * Calling this loads the class and so runs both registrations. The block entity constructors
     * read these fields, so this must happen before any of them is created.
     */
    public static void initialize() {
    }
}
