/*
 * Drives the upgrading station block entity through a simulated Game. Each test places a station
 * with place and loads its slots through helpers: charge puts fuel in slot 0 and a zenith pickaxe
 * in slot 1, fill puts crafting inputs in slots 2 to 4, crafted shards land in slot 5, and slot 6
 * takes other items moved in from the player. Ticking the world charges the pickaxe from fuel,
 * turns full energy into levels and crafts shards. The menu, the client screen, side access,
 * saving and pickaxe wear are all checked against this same slot layout.
 */
package torbetix.ethernaworld;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import torbetix.ethernaworld.block.ModBlock;
import torbetix.ethernaworld.blockentity.UpgradingStation.UpgradingStationBE;
import torbetix.ethernaworld.gui.ModScreenHandler;
import torbetix.ethernaworld.gui.UpgradingStationScreenHandler;
import torbetix.ethernaworld.item.ModMachinery;
import torbetix.ethernaworld.item.ModTools;
import torbetix.ethernaworld.item.ModTotems;

import java.util.List;
import java.util.Optional;
import java.util.function.BiPredicate;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3481;
import net.minecraft.class_3913;
import net.minecraft.class_3929;
import net.minecraft.class_3965;
import net.minecraft.class_465;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.minecraft.class_9424;

import org.junit.jupiter.api.Test;

class UpgradingStationTest {
    /**
     * open aims at the top centre of this block, (0.5, 65, 0.5). Tests that need a second station
     * or an empty spot use POS moved one step along x.
     */
    private static final class_2338 POS = new class_2338(0, 64, 0);

    @Test
    void placedStationChargesOnTheServerOnly() {
        Game game = new Game();
        class_1937 clientWorld = game.client().method_73183();
        // The same fuel and pickaxe go into a server-side and a client-side station, and only the
        // server's may change.
        UpgradingStationBE station = charge(place(game.world), ModMachinery.CRYSTAL_SHARD, 2, pickaxe(0, 0));
        UpgradingStationBE client = charge(place(clientWorld), ModMachinery.CRYSTAL_SHARD, 2, pickaxe(0, 0));
        game.tick(50);
        // The client world is ticked by hand, 50 times, to match the server's 50 ticks.
        for (int i = 0; i < 50; i++) clientWorld.tick();
        // One shard gives 49 charging ticks: 9 transforms of 2 energy.
        assertEquals(List.of(1, 18, 2, 0), List.of(count(station, 0), energy(station), count(client, 0), energy(client)));

        // Energy starts at 18 and ends at 58, so one energified shard adds 40 within 160 ticks.
        charge(station, ModMachinery.ENERGIFIED_CRYSTAL_SHARD, 1, pickaxe(0, 0));
        game.tick(160);
        assertEquals(58, energy(station));

        // Nothing to charge, or something the station does not charge: the fuel stays.
        charge(station, ModMachinery.CRYSTAL_SHARD, 1, class_1799.field_8037);
        game.tick(10);
        // The field_8371 stack in slot 1 takes no charge either, so the single shard is still
        // there after both waits.
        station.method_5447(1, new class_1799(class_1802.field_8371));
        game.tick(10);
        assertEquals(1, count(station, 0));
    }

    @Test
    void fullEnergyLevelsUpTheToolUpToMax() {
        Game game = new Game();
        // Starting from 998 energy with an energified shard, energy reaches 1000 after 5 ticks
        // while the level is still 0. Five ticks later the full bar becomes level 1 and energy
        // resets to 0.
        UpgradingStationBE station = charge(place(game.world), ModMachinery.ENERGIFIED_CRYSTAL_SHARD, 1, pickaxe(0, 998));
        class_1799 tool = station.method_5438(1);
        game.tick(5);
        assertEquals(List.of(0, 1000), List.of(level(tool), energy(station)));
        game.tick(5);
        assertEquals(List.of(1, 0), List.of(level(tool), energy(station)));
        // The lore is rebuilt to show the new level and the reset energy.
        assertEquals(lore(1, "§70"), tool.method_58694(class_9334.field_49632).comp_2400());
        // The new rule for the pickaxe tag replaces the old one, first.
        List<class_9424.class_9425> rules = tool.method_58694(class_9334.field_50077).comp_2498();
        // The expected first rule pairs the field_33715 tag, looked up through class_7923, with
        // 10F and true. A size of 2 means one other rule remains after it.
        assertEquals(new class_9424.class_9425(class_7923.field_41175.method_46735(class_3481.field_33715), Optional.of(10F), Optional.of(true)), rules.getFirst());
        assertEquals(2, rules.size());

        // Level 9 with full energy goes up to 10, where the lore shows MAX in place of the energy.
        tool.method_57379(ModTools.LEVEL, 9);
        tool.method_57379(ModTools.ENERGY, 1000);
        game.tick(10);
        assertEquals(List.of(10, 0), List.of(level(tool), energy(station)));
        assertEquals(lore(10, "§cMAX"), tool.method_58694(class_9334.field_49632).comp_2400());
    }

    @Test
    void eachStationCraftsShardsFortyTicksApart() {
        Game game = new Game();
        UpgradingStationBE station = place(game.world);
        UpgradingStationBE other = place(game.world, POS.method_10069(1, 0, 0));
        // Both stations get 5 of field_27063 and 2 each of field_8155 and field_8397. They tick
        // together, which shows that each keeps its own craft timer.
        for (UpgradingStationBE each : List.of(station, other)) fill(each, class_1802.field_27063, 5, class_1802.field_8155, class_1802.field_8397, 2);
        game.tick(40);
        // One craft happens within the first 40 ticks. It takes 2, 1 and 1 from slots 2 to 4 and
        // puts 2 shards in slot 5, going from (5, 2, 2, 0) to (3, 1, 1, 2).
        assertEquals(List.of(3, 1, 1, 2), counts(station));
        assertEquals(counts(station), counts(other));
        // Tick 41 brings the second craft, which empties the inputs down to (1, 0, 0, 4).
        game.tick(1);
        assertEquals(List.of(1, 0, 0, 4), counts(station));
        assertEquals(counts(station), counts(other));
        assertSame(ModMachinery.CRYSTAL_SHARD, station.method_5438(5).method_7909());

        // Soul shards make energified shards, onto the same shard and at most 62 of it.
        fill(station, ModTotems.SOUL_SHARD, 2, ModMachinery.CRYSTAL_SHARD, class_1802.field_8675, 1);
        // A crystal shard already in slot 5 blocks the craft, so nothing changes.
        assertEquals(List.of(2, 1, 1, 4), craft(game, station, ModMachinery.CRYSTAL_SHARD, 4));
        // With 63 energified shards already in slot 5 nothing is used, which is over the limit.
        assertEquals(List.of(2, 1, 1, 63), craft(game, station, ModMachinery.ENERGIFIED_CRYSTAL_SHARD, 63));
        // At 62 the craft runs: 2 soul shards and one of each other input become 2 more energified
        // shards, 64 in all.
        assertEquals(List.of(0, 0, 0, 64), craft(game, station, ModMachinery.ENERGIFIED_CRYSTAL_SHARD, 62));
        fill(station, ModTotems.SOUL_SHARD, 1, ModMachinery.CRYSTAL_SHARD, class_1802.field_8675, 1);
        // With only one soul shard nothing is crafted, even into a zero-count output stack.
        assertEquals(List.of(1, 1, 1, 0), craft(game, station, class_1802.field_8162, 0));
    }

    @Test
    void usingTheStationOpensItsMenu() {
        Game game = new Game();
        UpgradingStationBE station = place(game.world);
        class_3222 player = game.player(0, 65, 0);
        UpgradingStationScreenHandler menu = open(game, player);
        class_1661 inventory = player.method_31548();
        // Seven of the 43 menu slots belong to the station, so menu slot 7 is the first player
        // slot.
        assertEquals(43, menu.field_7761.size());
        class_1799 shard = new class_1799(ModMachinery.CRYSTAL_SHARD);
        class_1799 sword = new class_1799(class_1802.field_8371);
        BiPredicate<Integer, class_1799> takes = (slot, stack) -> menu.field_7761.get(slot).method_7680(stack);
        // Slot 0 takes shards but not a sword, slot 1 takes a pickaxe but not a shard, output slot
        // 5 refuses a shard, and slot 6 takes a sword.
        assertEquals(List.of(true, false, true, false, false, true), List.of(takes.test(0, shard), takes.test(0, sword),
                takes.test(1, pickaxe(0, 0)), takes.test(1, shard), takes.test(5, shard), takes.test(6, sword)));

        // Player items go to slots 0 to 4, then 6, never onto the shards in 5.
        station.method_5447(5, new class_1799(ModMachinery.CRYSTAL_SHARD, 10));
        inventory.method_5447(9, new class_1799(ModMachinery.ENERGIFIED_CRYSTAL_SHARD, 3));
        inventory.method_5447(10, pickaxe(0, 0));
        // Menu slot 7 shows inventory slot 9 and menu slot 8 shows slot 10, which is why each move
        // first fills those inventory slots. The 3 energified shards go to slot 0.
        assertEquals(3, menu.method_7601(player, 7).method_7947());
        // This moves the pickaxe into slot 1.
        menu.method_7601(player, 8);
        fill(station, class_1802.field_27063, 1, class_1802.field_8155, class_1802.field_8397, 1);
        inventory.method_5447(9, new class_1799(ModMachinery.CRYSTAL_SHARD, 3));
        // Slot 0 holds energified shards and slots 2 to 4 hold other items, so the 3 crystal
        // shards end up in slot 6 and the 10 in slot 5 stay put.
        menu.method_7601(player, 7);
        assertEquals(List.of(3, 3, 10), List.of(count(station, 0), count(station, 6), count(station, 5)));
        // A second pickaxe fits nowhere: nothing moves.
        inventory.method_5447(9, pickaxe(0, 0));
        assertTrue(menu.method_7601(player, 7).method_7960());

        // The output fills the hotbar from its end, other station slots the inventory from its start.
        menu.method_7601(player, 5);
        menu.method_7601(player, 3);
        // Hotbar slot 8 gets the 10 output shards. The single field_8155 from slot 3 goes to
        // inventory slot 10, because slot 9 still holds the second pickaxe.
        assertEquals(10, inventory.method_5438(8).method_7947());
        assertSame(class_1802.field_8155, inventory.method_5438(10).method_7909());
        assertTrue(station.method_5438(5).method_7960());

        // Slot 0 holds fuel and slot 1 the pickaxe, so the station is charging, and two ticks give
        // a progress of 2.
        game.tick(2);
        assertEquals(List.of(2, 9), List.of(menu.getCookProgress(), menu.getCookProgressScaled(24)));
    }

    @Test
    void clientScreenDrawsTheOpenedMenu() {
        Game game = new Game();
        // The server station gets one shard and a pickaxe, and its menu is opened and ticked twice
        // so that its progress is not zero.
        charge(place(game.world), ModMachinery.CRYSTAL_SHARD, 1, pickaxe(0, 0));
        class_3222 server = game.player(0, 65, 0);
        UpgradingStationScreenHandler served = open(game, server);
        game.tick(2);

        // What the server sends is handed on: the type builds the client's menu from the position.
        class_746 player = game.client();
        // A matching station is placed at the same position in the client world, since the client
        // menu looks for it there.
        UpgradingStationBE station = place(player.method_73183());
        @SuppressWarnings("unchecked")
        var type = (ExtendedScreenHandlerType<UpgradingStationScreenHandler, class_2338>) ModScreenHandler.UPGRADING_STATION;
        class_1661 inventory = player.method_31548();
        UpgradingStationScreenHandler menu = type.create(1, inventory, (class_2338) server.screenOpeningData);
        // The menu's first slot must belong to the client station placed above.
        assertSame(station, menu.field_7761.get(0).field_7871);
        // No station there: a blank inventory of 7 slots.
        assertEquals(7, type.create(2, inventory, POS.method_10069(1, 0, 0)).field_7761.get(0).field_7871.method_5439());
        // Before the values are copied in, the client menu shows no progress.
        assertEquals(0, menu.getCookProgressScaled(24));
        class_3913 sent = ((class_1703) served).properties.getFirst();
        // The client menu's progress comes only from these two values copied from the server menu.
        for (int i = 0; i < 2; i++) ((class_1703) menu).properties.getFirst().method_17391(i, sent.method_17390(i));

        @SuppressWarnings("unchecked")
        var provider = (class_3929.class_3930<UpgradingStationScreenHandler, class_465<UpgradingStationScreenHandler>>) class_3929.PROVIDERS.get(type);
        class_332 context = new class_332();
        provider.create(menu, inventory, class_2561.method_43471("container.ethernaworld.upgrading_station")).method_25394(context, 0, 0, 0);
        String texture = "texture ethernaworld:textures/gui/upgrading_station.png";
        // Rendering records exactly the background texture and one fill, in that order.
        assertEquals(List.of(texture + " at 125,21 size 176x197", "fill 155,92 to 164,96"), context.calls);
    }

    @Test
    void sidesExposeAndGuardTheirSlots() {
        UpgradingStationBE station = place(new Game().world);
        // Face field_11036 exposes input slots 2 to 4, field_11033 exposes output slot 5, and
        // field_11043 exposes slots 0 and 1.
        assertArrayEquals(new int[]{2, 3, 4}, station.method_5494(class_2350.field_11036));
        assertArrayEquals(new int[]{5}, station.method_5494(class_2350.field_11033));
        assertArrayEquals(new int[]{0, 1}, station.method_5494(class_2350.field_11043));
        List<class_1792> wanted = List.of(ModMachinery.CRYSTAL_SHARD, ModTools.ZENITH_PICKAXE, class_1802.field_27063,
                class_1802.field_8155, class_1802.field_8397, ModMachinery.ENERGIFIED_CRYSTAL_SHARD);
        for (int slot = 0; slot < 7; slot++) {
            for (int i = 0; i < 6; i++) {
                // wanted is ordered by slot, so item i fits only slot i, and the energified shard
                // at index 5 also fits slot 0. Slots 5 and 6 take nothing through a face.
                boolean fits = slot < 5 && (i == slot || slot == 0 && i == 5);
                assertEquals(fits, station.method_5492(slot, new class_1799(wanted.get(i)), class_2350.field_11036));
            }
            // Only slot 5 can be pulled out through field_11035, checked here with an empty stack.
            assertEquals(slot == 5, station.method_5493(slot, class_1799.field_8037, class_2350.field_11035));
        }
    }

    @Test
    void savedItemsLoadIntoAFreshList() {
        Game game = new Game();
        UpgradingStationBE station = charge(place(game.world), ModMachinery.CRYSTAL_SHARD, 3, pickaxe(2, 40));
        // The saved state holds 3 shards and a level 2 pickaxe with 40 energy.
        class_11372 saved = station.save();
        UpgradingStationBE loaded = place(game.world);
        // After load, the 8 shards put in slot 5 beforehand must be gone, so loading replaces the
        // old contents instead of merging with them.
        loaded.method_5447(5, new class_1799(ModMachinery.CRYSTAL_SHARD, 8));
        loaded.load(saved.read());
        assertEquals(3, count(loaded, 0));
        assertEquals(List.of(2, 40), List.of(level(loaded.method_5438(1)), energy(loaded)));
        assertTrue(loaded.method_5438(5).method_7960());
    }

    @Test
    void zenithPickaxeWearsOnAboutOneBreakInFive() {
        Game game = new Game();
        class_3222 player = game.player(0, 65, 0);
        class_1799 tool = pickaxe(3, 1000);
        player.method_6122(class_1268.field_5808, tool);
        int worn = 0;
        // 500 breaks at level 3 starting from 1000 energy. Each wear takes exactly 1 energy and
        // rewrites the lore with the new value.
        for (int i = 0; i < 500; i++) {
            int before = tool.method_58694(ModTools.ENERGY);
            breakStone(game, player);
            if (tool.method_58694(ModTools.ENERGY) != before) {
                worn++;
                assertEquals(before - 1, (int) tool.method_58694(ModTools.ENERGY));
                assertEquals(lore(3, "§7" + (before - 1)), tool.method_58694(class_9334.field_49632).comp_2400());
            }
        }
        // One break in five would make 100 wears, and the bounds from 50 to 150 accept counts
        // around that.
        assertTrue(worn > 50 && worn < 150, "worn " + worn);

        // No wear at level 10, without energy, or in creative mode; another item in hand is left alone.
        assertEquals(5, energyAfterBreaks(game, player, pickaxe(10, 5)));
        assertEquals(0, energyAfterBreaks(game, player, pickaxe(3, 0)));
        // A stack without an ENERGY component makes the helper return null, and that stack's data
        // is left alone.
        assertNull(energyAfterBreaks(game, player, new class_1799(class_1802.field_8371)));
        player.setGameMode(class_1934.field_9220);
        assertEquals(5, energyAfterBreaks(game, player, pickaxe(3, 5)));
    }

    /**
     * Places the station at the shared POS.
     */
    private static UpgradingStationBE place(class_1937 world) {
        return place(world, POS);
    }

    private static UpgradingStationBE place(class_1937 world, class_2338 pos) {
        // Sets the station block at pos, then casts the block entity the world holds there.
        world.method_8652(pos, ModBlock.UPGRADING_STATION.method_9564(), 3);
        return (UpgradingStationBE) world.method_8321(pos);
    }

    /**
     * Uses the block state at POS as if the player clicked its top, asserts the use returned
     * field_5812, and returns the menu the player now has open.
     */
    private static UpgradingStationScreenHandler open(Game game, class_3222 player) {
        class_3965 hit = new class_3965(new class_243(0.5, 65, 0.5), class_2350.field_11036, POS);
        assertEquals(class_1269.field_5812, game.world.method_8320(POS).use(game.world, player, hit));
        return (UpgradingStationScreenHandler) player.field_7512;
    }

    private static UpgradingStationBE charge(UpgradingStationBE station, class_1792 fuel, int count, class_1799 tool) {
        station.method_5447(0, new class_1799(fuel, count));
        station.method_5447(1, tool);
        return station;
    }

    /**
     * first goes into slot 2 with count, and second and third go into slots 3 and 4 with others
     * each.
     */
    private static void fill(UpgradingStationBE station, class_1792 first, int count, class_1792 second, class_1792 third, int others) {
        station.method_5447(2, new class_1799(first, count));
        station.method_5447(3, new class_1799(second, others));
        station.method_5447(4, new class_1799(third, others));
    }

    /**
     * Putting result in slot 5 first lets a test block a craft or push its output past the limit.
     */
    private static List<Integer> craft(Game game, UpgradingStationBE station, class_1792 result, int count) {
        station.method_5447(5, new class_1799(result, count));
        // Zeroing craftCooldown lets a craft run on the next tick, without waiting out the
        // forty-tick gap between crafts.
        station.craftCooldown = 0;
        game.tick(1);
        return counts(station);
    }

    /**
     * The counts of slots 2 to 5, that is the three inputs and then the output, in the order every
     * craft assertion uses.
     */
    private static List<Integer> counts(UpgradingStationBE station) {
        return List.of(count(station, 2), count(station, 3), count(station, 4), count(station, 5));
    }

    private static int count(UpgradingStationBE station, int slot) {
        return station.method_5438(slot).method_7947();
    }

    /**
     * Builds a zenith pickaxe with LEVEL and ENERGY set, the two components that charging and wear
     * read.
     */
    private static class_1799 pickaxe(int level, int energy) {
        class_1799 stack = new class_1799(ModTools.ZENITH_PICKAXE);
        stack.method_57379(ModTools.LEVEL, level);
        stack.method_57379(ModTools.ENERGY, energy);
        return stack;
    }

    private static int level(class_1799 tool) {
        return tool.method_58694(ModTools.LEVEL);
    }

    /**
     * Reads ENERGY from the tool in slot 1, which is where charging stores it.
     */
    private static int energy(UpgradingStationBE station) {
        return station.method_5438(1).method_58694(ModTools.ENERGY);
    }

    /**
     * Builds the two lore lines: the level line gets §7 in front of the level, and the xp line
     * gets the given energy text as it is.
     */
    private static List<class_2561> lore(int level, String energy) {
        String key = "desc.ethernaworld.zenith_pickaxe.";
        return List.of(class_2561.method_43469(key + "level", "§7" + level), class_2561.method_43469(key + "xp", energy));
    }

    /**
     * Puts held in the main hand, breaks 100 blocks and returns held's ENERGY, or null when it has
     * none.
     */
    private static Integer energyAfterBreaks(Game game, class_3222 player, class_1799 held) {
        player.method_6122(class_1268.field_5808, held);
        for (int i = 0; i < 100; i++) breakStone(game, player);
        return held.method_58694(ModTools.ENERGY);
    }

    /**
     * The block at (0, 64, 5) is set again before each break, so there is always something to
     * break there through field_13974.
     */
    private static void breakStone(Game game, class_3222 player) {
        class_2338 pos = new class_2338(0, 64, 5);
        game.world.method_8652(pos, class_2246.field_10340.method_9564(), 3);
        player.field_13974.method_14266(pos);
    }
}
