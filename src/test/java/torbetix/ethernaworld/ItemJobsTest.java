/*
 * Checks what the mod's items do: tool materials and their tags, the contents and order of the
 * creative tabs, eating the soul apple, feeding treats, fodder and snowballs to animals, and that
 * the English lang file has exactly the keys the code uses. Tests that only read registries create
 * a Game just to start the mod. The others place a player and animals and call the item's use path
 * directly.
 */
package torbetix.ethernaworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import torbetix.ethernaworld.effects.CustomEffects;
import torbetix.ethernaworld.item.ModFood;
import torbetix.ethernaworld.item.ModOres;
import torbetix.ethernaworld.item.ModToolMaterials;
import torbetix.ethernaworld.item.ModTools;

import net.minecraft.class_11187;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_1496;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_8052;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

import org.junit.jupiter.api.Test;

class ItemJobsTest {
    @Test
    void toolsCarryTheirMaterialsDurabilityAndTags() {
        // Only the constructor matters here: it starts the mod, so the registries read below are
        // filled.
        new Game();

        // Each material is paired with the gem that repairs it and the pickaxe and hammer built
        // from it.
        tools(ModToolMaterials.RUBY, ModOres.RUBY, ModTools.RUBY_PICKAXE, ModTools.RUBY_HAMMER);
        tools(ModToolMaterials.AMETHYST, ModOres.AMETHYST_GEM, ModTools.AMETHYST_PICKAXE, ModTools.AMETHYST_HAMMER);
        tools(ModToolMaterials.TOPAZ, ModOres.TOPAZ, ModTools.TOPAZ_PICKAXE, ModTools.TOPAZ_HAMMER);
    }

    @Test
    void creativeTabsListTheirEntriesInOrder() {
        new Game();

        StringBuilder tabs = new StringBuilder();
        // Tabs are visited in registry order. Each line holds the icon's item name, the tab's
        // translation key, and then every entry in display order.
        for (class_2960 id : class_7923.field_44687.method_10235()) {
            class_1761 tab = class_7923.field_44687.method_10223(id);
            tabs.append(name(tab.method_7747())).append(' ').append(tab.method_7737().key()).append(':');
            tab.method_47313().forEach(stack -> tabs.append(' ').append(name(stack)));
            tabs.append('\n');
        }
        // The trailing backslashes join the continued lines, so each tab takes one line of
        // expected text. The closing newline matches the one appended after the last tab.
        assertEquals("""
                kaolin_bricks itemGroup.ethernaworld_blocks: lithomanite lithomanite_bricks lithomanite_bricks_stairs lithomanite_bricks_slab \
                kaolin kaolin_bricks kaolin_bricks_stairs kaolin_bricks_slab end_stone_trapdoor
                upgrading_station itemGroup.ethernaworld_machines: protective_core ender_elevator upgrading_station
                ruby itemGroup.ethernaworld_ores: ruby_ore deepslate_ruby_ore amethyst_ore deepslate_amethyst_ore topaz_ore \
                ruby amethyst_gem topaz_fragment topaz crystal_shard energified_crystal_shard
                topaz_pickaxe itemGroup.ethernaworld_tools: ruby_sword ruby_pickaxe ruby_axe ruby_shovel ruby_hoe \
                amethyst_sword amethyst_pickaxe amethyst_axe amethyst_shovel amethyst_hoe \
                topaz_sword topaz_labrys topaz_pickaxe topaz_axe topaz_shovel topaz_hoe \
                zenith_pickaxe hammer_template ruby_hammer amethyst_hammer topaz_hammer
                amethyst_upgrade_smithing_template itemGroup.ethernaworld_templates: \
                ruby_upgrade_smithing_template amethyst_upgrade_smithing_template topaz_upgrade_smithing_template
                fire_essence_base itemGroup.ethernaworld_magic: essence_base light_essence_base light_essence_thunder darkness_essence_base \
                wind_essence_base ice_essence_base fire_essence_base soul_shard amulet speed_totem health_totem
                soul_apple itemGroup.ethernaworld_food: energified_snowball soul_apple fodder fire_treat speed_treat toughness_treat strength_treat
                """, tabs.toString());
    }

    @Test
    void soulAppleFeedsAndGivesItsFourEffects() {
        Game game = new Game();
        class_3222 player = game.player(0, 64, 0);
        // Food level 10 plus the apple's 6 gives 16, and the single apple is used up.
        player.foodLevel = 10;
        class_1799 apple = new class_1799(ModFood.SOUL_APPLE);

        apple.method_7909().finishUsing(apple, game.world, player);

        assertEquals(16, player.foodLevel);
        assertEquals(0, apple.method_7947());
        // The effects are compared as a list, so order, durations and amplifiers must all match,
        // starting with ENERGIFIED at amplifier 4 for 500 ticks.
        assertEquals(List.of(new class_1293(CustomEffects.ENERGIFIED, 500, 4), new class_1293(class_1294.field_5924, 200, 1),
                new class_1293(class_1294.field_5898, 200, 0), new class_1293(class_1294.field_5914, 500, 0)), List.copyOf(player.method_6026()));
    }

    @Test
    void treatsGiveATamedWolfTheirEffectOnce() {
        Game game = new Game();
        class_3222 player = game.player(0, 64, 0);
        class_1493 wolf = game.spawn(class_1299.field_6055, 1, 64, 0);
        class_1493 stray = game.spawn(class_1299.field_6055, 2, 64, 0);
        wolf.method_6173(true);

        hold(player, ModFood.FIRE_TREAT, 1);
        // An untamed wolf refuses the treat with field_5811 and gets no effect.
        assertEquals(class_1269.field_5811, player.method_7287(stray, class_1268.field_5808));
        assertTrue(stray.method_6026().isEmpty());
        treat(player, wolf, ModFood.FIRE_TREAT, class_1294.field_5918, 1);
        treat(player, wolf, ModFood.SPEED_TREAT, class_1294.field_5904, 1);
        treat(player, wolf, ModFood.TOUGHNESS_TREAT, class_1294.field_5907, 0);
        treat(player, wolf, ModFood.STRENGTH_TREAT, class_1294.field_5910, 1);
        // One burp for each accepted treat. The refused second uses and the untamed wolf add none.
        assertEquals(Collections.nCopies(4, "minecraft:entity.player.burp"), game.world.sounds);

        // In creative mode the treat is kept.
        stray.method_6173(true);
        // Once tamed, stray takes a treat in creative mode, and the held count stays at 1.
        player.setGameMode(class_1934.field_9220);
        class_1799 stack = hold(player, ModFood.FIRE_TREAT, 1);
        assertEquals(class_1269.field_5812, player.method_7287(stray, class_1268.field_5808));
        assertEquals(1, stack.method_7947());
    }

    @Test
    void fodderAndSnowballsRaiseSpeedUpToTheirCaps() {
        Game game = new Game();
        class_3222 player = game.player(0, 64, 0);
        class_1496 horse = game.spawn(class_1299.HORSE, 2, 64, 0);
        class_11187 ghast = game.spawn(class_1299.field_59668, 0, 70, 0);

        // As spawned, each horse eats until its speed passes 0.3375 by less than one feeding.
        class_1799 fodder = hold(player, ModFood.FODDER, 64);
        // fed counts the accepted uses, and the held stack loses exactly that many.
        int fed = feed(player, horse);
        assertTrue(fed > 0);
        assertEquals(0.34, horse.method_45325(class_5134.field_23719), 0.0025);
        assertEquals(64 - fed, fodder.method_7947());

        class_1799 snowballs = hold(player, ModFood.ENERGIFIED_SNOWBALL, 20);
        // The ghast takes 7 of the 20 snowballs before refusing, which leaves field_23720 at 0.12
        // and 13 snowballs in hand.
        assertEquals(7, feed(player, ghast));
        assertEquals(0.12, ghast.method_45325(class_5134.field_23720), 1e-9);
        assertEquals(13, snowballs.method_7947());
    }

    @Test
    void englishHasTheTextOfEachKeyTheCodeNames() {
        new Game();
        // The lang file is read from the classpath, and its key set must equal the code's keys,
        // with none missing and none extra.
        JsonObject english = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/ethernaworld/lang/en_us.json"))).getAsJsonObject();
        List<class_2561> lore = new class_1799(ModTools.ZENITH_PICKAXE).method_58694(class_9334.field_49632).comp_2400();
        Set<String> keys = new TreeSet<>(List.of("container.ethernaworld.upgrading_station", "enchantment.ethernaworld.soul_stealer", "enchantment.ethernaworld.vampire"));
        // Keys come from the zenith pickaxe's lore lines, every creative tab's title and every
        // smithing template's texts, on top of the three fixed keys. The TreeSet drops duplicates
        // and ignores order.
        lore.forEach(line -> keys.add(line.key()));
        class_7923.field_44687.forEach(tab -> keys.add(tab.method_7737().key()));
        for (class_1792 item : class_7923.field_41178) if (item instanceof class_8052 template) template.texts.forEach(text -> keys.add(text.key()));

        assertEquals(keys, new TreeSet<>(english.keySet()));
        // Each lore line's English text must contain a %s slot.
        for (class_2561 line : lore) assertTrue(english.get(line.key()).getAsString().contains("%s"));
    }

    private static void tools(class_9886 material, class_1792 gem, class_1792... tools) {
        // The material's comp_2931 tag id must appear in the loaded block tag data, and its
        // comp_2936 item tag must hold the gem alone.
        assertTrue(class_5455.findData("tags/block").containsKey(material.comp_2931().comp_327()));
        assertEquals(List.of(gem), class_7923.field_41178.method_46735(material.comp_2936()).entries().stream().map(class_6880::comp_349).toList());
        for (class_1792 tool : tools) {
            class_1799 stack = new class_1799(tool);
            // Each tool's stack takes its durability and its repair tag from the material.
            assertEquals(material.comp_2932(), stack.method_58694(class_9334.MAX_DAMAGE));
            assertEquals(material.comp_2936(), stack.method_58694(class_9334.REPAIRABLE));
        }
    }

    /**
     * The item's registry path without its namespace, as written in the expected tab text.
     */
    private static String name(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
    }

    private static class_1799 hold(class_3222 player, class_1792 item, int count) {
        class_1799 stack = new class_1799(item, count);
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    /**
     * Uses the treat twice on the wolf: only the first takes.
     */
    private static void treat(class_3222 player, class_1493 wolf, class_1792 treat, class_6880<class_1291> type, int amplifier) {
        // The wolf must take the first use with field_5812 and refuse the second with field_5811.
        // It ends with the endless effect at the given amplifier, and 2 of the 3 treats are left.
        class_1799 stack = hold(player, treat, 3);
        assertEquals(class_1269.field_5812, player.method_7287(wolf, class_1268.field_5808));
        assertEquals(class_1269.field_5811, player.method_7287(wolf, class_1268.field_5808));
        assertTrue(wolf.method_6026().contains(new class_1293(type, -1, amplifier)));
        assertEquals(2, stack.method_7947());
    }

    /**
     * Feeds the held item to the entity until it is refused; gives how many were taken.
     */
    private static int feed(class_3222 player, class_1297 entity) {
        int fed = 0;
        while (fed < 100 && player.method_7287(entity, class_1268.field_5808) == class_1269.field_5812) fed++;
        return fed;
    }
}
