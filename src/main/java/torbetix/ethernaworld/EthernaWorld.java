/*
 * Runs the mod's common setup. onInitialize first attaches five ore placed features to biomes,
 * then calls the initialize or register methods of the ore, item, block, effect, block-entity and
 * screen-handler classes in a fixed order. It then hooks two block-break listeners and logs a
 * startup line. MOD_ID is the namespace from which the feature keys here and the block and item
 * ids in RegisterBlock are built.
 */
package torbetix.ethernaworld;

import torbetix.ethernaworld.block.ModBlock;
import torbetix.ethernaworld.blockentity.ModBlockEntities;
import torbetix.ethernaworld.creative.ModCreativeTab;
import torbetix.ethernaworld.effects.CustomEffects;
import torbetix.ethernaworld.gui.ModScreenHandler;
import torbetix.ethernaworld.item.ModEssenceItems;
import torbetix.ethernaworld.item.ModFood;
import torbetix.ethernaworld.item.ModMachinery;
import torbetix.ethernaworld.item.ModOres;
import torbetix.ethernaworld.item.ModSmithingTemplates;
import torbetix.ethernaworld.item.ModTools;
import torbetix.ethernaworld.item.ModTotems;
import torbetix.ethernaworld.item.ModWeapons;
import torbetix.ethernaworld.item.RegisterItem;
import torbetix.ethernaworld.specialitem.HammerUsageEvent;
import torbetix.ethernaworld.specialitem.TopazLabrysItem;
import torbetix.ethernaworld.specialitem.ZenithPickaxe;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EthernaWorld implements ModInitializer {

    /**
     * Namespace for every identifier the mod builds, including the feature keys below and
     * RegisterBlock's block and item keys, so changing it renames all of them.
     */
    public static final String MOD_ID = "ethernaworld";

    /**
     * Shared logger named after the mod id, used here for the startup message.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Pairs the placed-feature registry with the id ethernaworld:ruby_ore. The key only names a
     * feature, so this path has to match a placed feature the game loads under that id.
     */
    public static final class_5321<class_6796> RUBY_ORES = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(EthernaWorld.MOD_ID, "ruby_ore")
    );

    public static final class_5321<class_6796> AMETHYST_ORES = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(EthernaWorld.MOD_ID, "amethyst_ore")
    );

    public static final class_5321<class_6796> TOPAZ_ORE = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(EthernaWorld.MOD_ID, "topaz_ore")
    );

    public static final class_5321<class_6796> LITHOMANITE = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(EthernaWorld.MOD_ID, "lithomanite")
    );

    public static final class_5321<class_6796> KAOLIN = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(EthernaWorld.MOD_ID, "kaolin")
    );

    @Override
    public void onInitialize() {
        // All five features are added at the same generation step. Ruby, amethyst, lithomanite and
        // kaolin are limited to Overworld biomes by the selector.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, RUBY_ORES);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, AMETHYST_ORES);
        // Topaz is the only one of the five placed in End biomes rather than the Overworld.
        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(), class_2893.class_2895.field_13176, TOPAZ_ORE);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, LITHOMANITE);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, KAOLIN);

        // These calls run after the biome changes above. ModBlock.initialize has an empty body, so
        // calling it only loads ModBlock, which runs its static block registrations.
        ModOres.initialize();
        ModWeapons.initialize();
        ModTools.initialize();
        ModSmithingTemplates.initialize();
        ModCreativeTab.initialize();
        ModBlock.initialize();
        ModTotems.initialize();

        TopazLabrysItem.register();
        RegisterItem.initialize();
        ModEssenceItems.initialize();
        ModFood.initialize();
        ModMachinery.initialize();
        CustomEffects.registerEffects();


        ModBlockEntities.initialize();

        ModScreenHandler.initialize();


        // HammerUsageEvent listens before a player breaks a block and ZenithPickaxe after the
        // break. Each is registered once, when onInitialize runs.
        PlayerBlockBreakEvents.BEFORE.register(new HammerUsageEvent());
        PlayerBlockBreakEvents.AFTER.register(new ZenithPickaxe());


        // Reached only after every registration call above has returned without throwing.
        LOGGER.info("EthernaWorld Actif !");
    }
}
