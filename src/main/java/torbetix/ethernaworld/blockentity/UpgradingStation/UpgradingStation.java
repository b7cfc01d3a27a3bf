package torbetix.ethernaworld.blockentity.UpgradingStation;

import com.mojang.serialization.MapCodec;

import torbetix.ethernaworld.blockentity.ModBlockEntities;
import torbetix.ethernaworld.gui.UpgradingStationScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * Block that creates an UpgradingStationBE at its position, ticks it and opens its menu.
 */
public class UpgradingStation extends class_2237 {
    public static final MapCodec<UpgradingStation> CODEC = method_54094(UpgradingStation::new);
    public UpgradingStation(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new UpgradingStationBE(pos, state);
    }

    /**
     * Only the station's own block entity type gets the ticker; tick itself skips client worlds.
     */
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return method_31618(type, ModBlockEntities.UPGRADING_STATION_BE, UpgradingStationBE::tick);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The menu opens on the server. The position goes with the open request, and the client
        // builds its own screen handler from it.
        if (!world.method_8608() && world.method_8321(pos) instanceof UpgradingStationBE station) {
            player.method_17355(new ExtendedScreenHandlerFactory<class_2338>() {
                @Override
                public class_2338 getScreenOpeningData(class_3222 serverPlayer) {
                    return pos;
                }

                @Override
                public class_2561 method_5476() {
                    return class_2561.method_43471("container.ethernaworld.upgrading_station");
                }

                @Override
                public class_1703 method_17357(int syncId, class_1661 playerInventory, class_1657 user) {
                    return new UpgradingStationScreenHandler(syncId, playerInventory, station.getInventory(), createProperties(station));
                }
            });
        }
        return class_1269.field_5812;
    }

    /**
     * Property 0 is the charge progress and property 1 its maximum, read live from the station.
     */
    private static class_3913 createProperties(UpgradingStationBE station) {
        return new class_3913() {
            @Override
            public int method_17390(int index) {
                return index == 0 ? station.chargeDuration : station.cookTimeTotal;
            }

            @Override
            public void method_17391(int index, int value) {
                if (index == 0) station.chargeDuration = value;
            }

            @Override
            public int method_17389() {
                return 2;
            }
        };
    }
}
