/*
 * Declares each block of the mod as a static constant, created and registered together with its
 * block item through RegisterBlock. Static initializers run top to bottom the first time ModBlock
 * is touched, which is what the empty initialize call forces. Most blocks share one settings chain
 * using 3.0F. The trapdoor uses 5.0F plus one extra call, and the protective core adds a second
 * value of 150.0F.
 */
package torbetix.ethernaworld.block;

import torbetix.ethernaworld.blockentity.ProtectiveCore.ProtectiveCore;
import torbetix.ethernaworld.blockentity.UpgradingStation.UpgradingStation;
import torbetix.ethernaworld.specialblock.EnderElevatorBlock;

import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_2533;
import net.minecraft.class_4970;

public class ModBlock {
    // Tous les blocs sont enregistrés ici
    public static final class_2248 RUBY_ORE = RegisterBlock.register("ruby_ore", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 AMETHYST_ORE = RegisterBlock.register("amethyst_ore", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 TOPAZ_ORE = RegisterBlock.register("topaz_ore", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 DEEPSLATE_RUBY_ORE = RegisterBlock.register("deepslate_ruby_ore", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 DEEPSLATE_AMETHYST_ORE = RegisterBlock.register("deepslate_amethyst_ore", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    /**
     * Goes through the trapdoor helper, which returns the trapdoor type that EthernaWorldClient
     * needs for its render layer call. Its chain uses 5.0F and one call that the other blocks
     * lack.
     */
    public static final class_2533 END_STONE_TRAPDOOR = RegisterBlock.registerTrapdoorBlock("end_stone_trapdoor", class_4970.class_2251.method_9637().method_9632(5.0f).method_29292().method_9626(class_2498.field_11544).method_22488());
    public static final class_2248 LITHOMANITE = RegisterBlock.register("lithomanite", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 LITHOMANITE_BRICKS = RegisterBlock.register("lithomanite_bricks", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    /**
     * Stairs need a base block state, taken here from a block declared above. Java rejects a
     * forward reference to a later static field in an initializer, so the base block must stay
     * above this line.
     */
    public static final class_2248 LITHOMANITE_BRICKS_STAIRS = RegisterBlock.registerStairBlock("lithomanite_bricks_stairs", LITHOMANITE_BRICKS.method_9564(), class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    /**
     * Slabs take no base state, so only the name and settings are passed.
     */
    public static final class_2248 LITHOMANITE_BRICKS_SLAB = RegisterBlock.registerSlabBlock("lithomanite_bricks_slab", class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 KAOLIN = RegisterBlock.register("kaolin", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 KAOLIN_BRICKS = RegisterBlock.register("kaolin_bricks", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 KAOLIN_BRICKS_STAIRS = RegisterBlock.registerStairBlock("kaolin_bricks_stairs", KAOLIN.method_9564(), class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 KAOLIN_BRICKS_SLAB = RegisterBlock.registerSlabBlock("kaolin_bricks_slab", class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    /**
     * The protective core is the only block given the extra 150.0F setting. It is constructed
     * through ProtectiveCore rather than the plain block constructor.
     */
    public static final class_2248 PROTECTIVE_CORE = RegisterBlock.register("protective_core", ProtectiveCore::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_36557(150.0F).method_29292().method_9626(class_2498.field_11544));
    /**
     * The upgrading station and ender elevator use their own block classes. The constructor
     * reference receives settings that already carry the block key.
     */
    public static final class_2248 UPGRADING_STATION = RegisterBlock.register("upgrading_station", UpgradingStation::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 ENDER_ELEVATOR = RegisterBlock.register("ender_elevator", EnderElevatorBlock::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    /**
     * These six entries, down to ELECTRIFIED_RAIL, use the plain block constructor and get no
     * behaviour of their own beyond the shared settings.
     */
    public static final class_2248 COOKING_STATION = RegisterBlock.register("cooking_station", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 ENCHANTING_STATION = RegisterBlock.register("enchanting_station", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 SKILL_STATION = RegisterBlock.register("skill_station", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 FUEL_GENERATOR = RegisterBlock.register("fuel_generator", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 BATTERY = RegisterBlock.register("battery", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));
    public static final class_2248 ELECTRIFIED_RAIL = RegisterBlock.register("electrified_rail", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0F).method_29292().method_9626(class_2498.field_11544));

    /**
     * The body is empty, yet a call still loads ModBlock and runs all the static registrations
     * above. Calls after the first do nothing further.
     */
    public static void initialize() {
    }
}
