/*
 * Builds and registers seven creative-inventory tabs in the ethernaworld namespace, one static
 * field per tab. Each field follows the same chain: FabricItemGroup.builder() gets an icon
 * supplier, a translatable title and an entries callback. The built group is then passed with its
 * identifier to class_2378.method_10230 on class_7923.field_44687, and the registered result is
 * stored in the field. The tabs exist once the class is initialized, and calling initialize() is
 * enough to trigger that. In every tab the icon item also appears in the entries list.
 */
package torbetix.ethernaworld.creative;

import torbetix.ethernaworld.block.ModBlock;
import torbetix.ethernaworld.item.ModEssenceItems;
import torbetix.ethernaworld.item.ModFood;
import torbetix.ethernaworld.item.ModMachinery;
import torbetix.ethernaworld.item.ModOres;
import torbetix.ethernaworld.item.ModSmithingTemplates;
import torbetix.ethernaworld.item.ModTools;
import torbetix.ethernaworld.item.ModTotems;
import torbetix.ethernaworld.item.ModWeapons;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Holds no instance state; all work is in the static field initializers, which Java runs in
 * textual order, so the tabs are registered in the order they are declared.
 */
public class ModCreativeTab {
    /**
     * Block tab. Its registry path is ethernaworld_blocs while its title key ends in
     * ethernaworld_blocks; the path identifies the tab in the registry and the key only selects
     * the translated title, so the two strings can differ without affecting each other.
     */
    public static final class_1761 ETHERNAWORLD_BLOCS = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("ethernaworld", "ethernaworld_blocs"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(ModBlock.KAOLIN_BRICKS))
                    .method_47321(class_2561.method_43471("itemGroup.ethernaworld_blocks"))
                    .method_47317((displayContext, entries) -> {
                        // The order of the method_45421 calls is the order in which entries appear
                        // in the tab. Blank lines only group them in source: here each stone is
                        // followed by its bricks, stairs and slab.
                        entries.method_45421(ModBlock.LITHOMANITE);
                        entries.method_45421(ModBlock.LITHOMANITE_BRICKS);
                        entries.method_45421(ModBlock.LITHOMANITE_BRICKS_STAIRS);
                        entries.method_45421(ModBlock.LITHOMANITE_BRICKS_SLAB);

                        entries.method_45421(ModBlock.KAOLIN);
                        entries.method_45421(ModBlock.KAOLIN_BRICKS);
                        entries.method_45421(ModBlock.KAOLIN_BRICKS_STAIRS);
                        entries.method_45421(ModBlock.KAOLIN_BRICKS_SLAB);

                        // Listed after both stone families and outside their four-entry pattern,
                        // so it appears last in the tab.
                        entries.method_45421(ModBlock.END_STONE_TRAPDOOR);
                    })
                    .method_47324());
    /**
     * Machine tab. The icon and entries are lambdas, so ModBlock's fields are read when the game
     * calls them, not while this field is being initialized.
     */
    public static final class_1761 ETHERNAWORLD_MACHINES = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("ethernaworld", "ethernaworld_machines"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(ModBlock.UPGRADING_STATION))
                    .method_47321(class_2561.method_43471("itemGroup.ethernaworld_machines"))
                    .method_47317((displayContext, entries) -> {
                        entries.method_45421(ModBlock.PROTECTIVE_CORE);
                        entries.method_45421(ModBlock.ENDER_ELEVATOR);
                        entries.method_45421(ModBlock.UPGRADING_STATION);
                    })
                    .method_47324());
    /**
     * Ore tab, mixing three sources through the same call: ore blocks from ModBlock, then gems
     * from ModOres, then two shards from ModMachinery.
     */
    public static final class_1761 ETHERNAWORLD_ORES = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("ethernaworld", "ethernaworld_ores"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(ModOres.RUBY))
                    .method_47321(class_2561.method_43471("itemGroup.ethernaworld_ores"))
                    .method_47317((displayContext, entries) -> {
                        // Ruby and amethyst each get a deepslate variant here, but topaz has only
                        // TOPAZ_ORE.
                        entries.method_45421(ModBlock.RUBY_ORE);
                        entries.method_45421(ModBlock.DEEPSLATE_RUBY_ORE);
                        entries.method_45421(ModBlock.AMETHYST_ORE);
                        entries.method_45421(ModBlock.DEEPSLATE_AMETHYST_ORE);
                        entries.method_45421(ModBlock.TOPAZ_ORE);


                        entries.method_45421(ModOres.RUBY);
                        entries.method_45421(ModOres.AMETHYST_GEM);
                        entries.method_45421(ModOres.TOPAZ_FRAGMENT);
                        entries.method_45421(ModOres.TOPAZ);


                        // In this file the two crystal shards are listed only in the ore tab, not
                        // in the machine tab.
                        entries.method_45421(ModMachinery.CRYSTAL_SHARD);
                        entries.method_45421(ModMachinery.ENERGIFIED_CRYSTAL_SHARD);

                    })
                    .method_47324());
    /**
     * Tool tab, drawing from ModWeapons, ModTools and ModTotems. Entries are grouped by material
     * in ruby, amethyst, topaz order, each group starting with its sword; TOPAZ_LABRYS is the one
     * extra weapon.
     */
    public static final class_1761 ETHERNAWORLD_TOOLS = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("ethernaworld", "ethernaworld_tools"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(ModTools.TOPAZ_PICKAXE))
                    .method_47321(class_2561.method_43471("itemGroup.ethernaworld_tools"))
                    .method_47317((displayContext, entries) -> {
                        entries.method_45421(ModWeapons.RUBY_SWORD);
                        entries.method_45421(ModTools.RUBY_PICKAXE);
                        entries.method_45421(ModTools.RUBY_AXE);
                        entries.method_45421(ModTools.RUBY_SHOVEL);
                        entries.method_45421(ModTools.RUBY_HOE);
                        entries.method_45421(ModWeapons.AMETHYST_SWORD);
                        entries.method_45421(ModTools.AMETHYST_PICKAXE);
                        entries.method_45421(ModTools.AMETHYST_AXE);
                        entries.method_45421(ModTools.AMETHYST_SHOVEL);
                        entries.method_45421(ModTools.AMETHYST_HOE);
                        entries.method_45421(ModWeapons.TOPAZ_SWORD);
                        entries.method_45421(ModWeapons.TOPAZ_LABRYS);
                        entries.method_45421(ModTools.TOPAZ_PICKAXE);
                        entries.method_45421(ModTools.TOPAZ_AXE);
                        entries.method_45421(ModTools.TOPAZ_SHOVEL);
                        entries.method_45421(ModTools.TOPAZ_HOE);

                        // The three material sets are followed by ZENITH_PICKAXE and then the
                        // hammer line, with HAMMER_TEMPLATE (taken from ModTotems) placed directly
                        // before the three hammers.
                        entries.method_45421(ModTools.ZENITH_PICKAXE);
                        entries.method_45421(ModTotems.HAMMER_TEMPLATE);
                        entries.method_45421(ModTools.RUBY_HAMMER);
                        entries.method_45421(ModTools.AMETHYST_HAMMER);
                        entries.method_45421(ModTools.TOPAZ_HAMMER);
                    })
                    .method_47324());
    /**
     * Template tab with one upgrade template per material, in the same ruby, amethyst, topaz order
     * as the tool tab; the amethyst template serves as the icon.
     */
    public static final class_1761 ETHERNAWORLD_SMITHING_TEMPLATES = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("ethernaworld", "ethernaworld_templates"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(ModSmithingTemplates.AMETHYST_UPGRADE_SMITHING_TEMPLATE))
                    .method_47321(class_2561.method_43471("itemGroup.ethernaworld_templates"))
                    .method_47317((displayContext, entries) -> {
                        entries.method_45421(ModSmithingTemplates.RUBY_UPGRADE_SMITHING_TEMPLATE);
                        entries.method_45421(ModSmithingTemplates.AMETHYST_UPGRADE_SMITHING_TEMPLATE);
                        entries.method_45421(ModSmithingTemplates.TOPAZ_UPGRADE_SMITHING_TEMPLATE);
                    })
                    .method_47324());

    /**
     * Magic tab. The registry path ends in spells while the title key ends in magic. Essences are
     * listed first, then the ModTotems items.
     */
    public static final class_1761 ETHERNAWORLD_MAGIC = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("ethernaworld", "ethernaworld_spells"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(ModEssenceItems.FIRE_ESSENCE_BASE))
                    .method_47321(class_2561.method_43471("itemGroup.ethernaworld_magic"))
                    .method_47317((displayContext, entries) -> {
                        // ESSENCE_BASE comes first, then each element's base essence, with
                        // LIGHT_ESSENCE_THUNDER kept right after the light base.
                        entries.method_45421(ModEssenceItems.ESSENCE_BASE);
                        entries.method_45421(ModEssenceItems.LIGHT_ESSENCE_BASE);
                        entries.method_45421(ModEssenceItems.LIGHT_ESSENCE_THUNDER);
                        entries.method_45421(ModEssenceItems.DARKNESS_ESSENCE_BASE);
                        entries.method_45421(ModEssenceItems.WIND_ESSENCE_BASE);
                        entries.method_45421(ModEssenceItems.ICE_ESSENCE_BASE);
                        entries.method_45421(ModEssenceItems.FIRE_ESSENCE_BASE);

                        // The four ModTotems items follow the essences, with SOUL_SHARD and AMULET
                        // placed before the two totems.
                        entries.method_45421(ModTotems.SOUL_SHARD);
                        entries.method_45421(ModTotems.AMULET);
                        entries.method_45421(ModTotems.SPEED_TOTEM);
                        entries.method_45421(ModTotems.HEALTH_TOTEM);
                    })
                    .method_47324());
    /**
     * Food tab. Its icon, SOUL_APPLE, is the second entry, after ENERGIFIED_SNOWBALL.
     */
    public static final class_1761 ETHERNAWORLD_FOOD = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("ethernaworld", "ethernaworld_food"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(ModFood.SOUL_APPLE))
                    .method_47321(class_2561.method_43471("itemGroup.ethernaworld_food"))
                    .method_47317((displayContext, entries) -> {
                        entries.method_45421(ModFood.ENERGIFIED_SNOWBALL);

                        entries.method_45421(ModFood.SOUL_APPLE);
                        entries.method_45421(ModFood.FODDER);

                        // The four treats close the list as one group.
                        entries.method_45421(ModFood.FIRE_TREAT);
                        entries.method_45421(ModFood.SPEED_TREAT);
                        entries.method_45421(ModFood.TOUGHNESS_TREAT);
                        entries.method_45421(ModFood.STRENGTH_TREAT);
                    })
                    .method_47324());

    /**
     * Has no body. Calling it loads the class, which runs every static initializer above and
     * registers all tabs. Java initializes a class only once, so repeat calls do nothing further.
     */
    public static void initialize() {

    }
}
