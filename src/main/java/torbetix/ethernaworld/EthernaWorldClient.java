/*
 * Client-only setup: it assigns a specific render layer to the end stone trapdoor and binds the
 * upgrading station's screen handler type to UpgradingStationScreen's constructor, so the client
 * builds that screen for it.
 */
package torbetix.ethernaworld;

import torbetix.ethernaworld.block.ModBlock;
import torbetix.ethernaworld.gui.ModScreenHandler;
import torbetix.ethernaworld.gui.UpgradingStationScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.minecraft.class_11515;
import net.minecraft.class_3929;

public class EthernaWorldClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BlockRenderLayerMap.putBlock(ModBlock.END_STONE_TRAPDOOR, class_11515.field_60925);
        class_3929.method_17542(ModScreenHandler.UPGRADING_STATION, UpgradingStationScreen::new);
    }
}
