/*
 * Drives the mod through fresh Game instances and checks ore features per dimension, hammer
 * breaks, elevator rides with their cooldown, the mana HUD and client registrations. Helpers build
 * the expectations: blocks() reduces placed features to names and blocks, square() and hammered()
 * list positions in a Plane, broken() reports what one break emptied, and hud() returns the
 * recorded draw calls.
 */
package torbetix.ethernaworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import torbetix.ethernaworld.block.ModBlock;
import torbetix.ethernaworld.gui.ModScreenHandler;
import torbetix.ethernaworld.gui.UpgradingStationScreen;
import torbetix.ethernaworld.item.ModTools;

import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.minecraft.class_11515;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3929;
import net.minecraft.class_6796;
import net.minecraft.class_6880;

import org.junit.jupiter.api.Test;

class WorldJobsTest {
    @Test
    void oresAreBoundToTheirDimensionsFromTheModsData() {
        // Maps each dimension id to the features whose selector matched it; map equality ignores
        // key order, but each block list must match in order.
        Map<String, List<class_6880.class_6883<class_6796>>> features = new Game().server.features;

        assertEquals(Map.of("ruby_ore", List.of(ModBlock.RUBY_ORE, ModBlock.DEEPSLATE_RUBY_ORE),
                "amethyst_ore", List.of(ModBlock.AMETHYST_ORE, ModBlock.DEEPSLATE_AMETHYST_ORE),
                "lithomanite", List.of(ModBlock.LITHOMANITE), "kaolin", List.of(ModBlock.KAOLIN)), blocks(features.get("minecraft:overworld")));
        assertEquals(Map.of("topaz_ore", List.of(ModBlock.TOPAZ_ORE)), blocks(features.get("minecraft:the_end")));
        // No shown selector matches the nether, so its list stays empty.
        assertTrue(features.get("minecraft:the_nether").isEmpty());
    }

    @Test
    void hammersBreakTheSquareAcrossTheViewOnlyInTheirTag() {
        // Looking south the square stands in x and y, looking west in z and y, looking down it lies flat.
        Plane south = (a, b) -> CENTER.method_10069(a, b, 0), west = (a, b) -> CENTER.method_10069(0, b, a), down = (a, b) -> CENTER.method_10069(a, 0, b);
        // Each hammer must empty the 3 x 3 around CENTER except the kaolin at (1, 1), leaving the
        // outer ring of stone standing.
        assertEquals(hammered(south), broken(ModTools.RUBY_HAMMER, 0, 0, south));
        assertEquals(hammered(west), broken(ModTools.AMETHYST_HAMMER, 90, 0, west));
        assertEquals(hammered(down), broken(ModTools.TOPAZ_HAMMER, 0, 90, down));
        // A pickaxe empties only the block it breaks.
        assertEquals(Set.of(CENTER), broken(ModTools.RUBY_PICKAXE, 0, 0, south));
    }

    @Test
    void elevatorsTakeSneakingPlayersDownAndRisingOnesUpToTheNearestFreeOneThenCoolDown() {
        Game game = new Game();
        elevators(game, 70, 60, 55, 50, 45, 19);
        // Stone at 57 blocks the space above the elevator at 55, so a player sinking from 60 skips
        // it and lands on 50, standing at 51.
        game.world.method_8652(new class_2338(0, 57, 0), class_2246.field_10340.method_9564(), 3);
        class_3222 sneaking = game.player(0.5, 61, 0.5), jumping = game.player(0.5, 61, 0.5), levitating = game.player(0.5, 61, 0.5);
        sneaking.method_5660(true);
        levitating.method_6092(new class_1293(class_1294.field_5902, 100, 0));

        game.tick(1);
        assertEquals(51, sneaking.method_23318());
        // Both get the same upward push, but the levitating player only floats to 63.5, while the
        // jumping one lands on the elevator at 70 with its vertical speed reset.
        levitating.method_18800(0, 0.5, 0);
        jumping.method_18800(0, 0.5, 0);
        game.tick(5);
        assertEquals(63.5, levitating.method_23318());
        assertEquals(71, jumping.method_23318());
        assertEquals(0, jumping.method_18798().field_1351);
        // Ten ticks after its first ride the sneaking player has not moved; the eleventh tick
        // takes it to the elevator at 45.
        game.tick(5);
        assertEquals(51, sneaking.method_23318());
        game.tick(1);
        assertEquals(46, sneaking.method_23318());
        // The elevator at 19 is 26 blocks down.
        game.tick(20);
        // Twenty ticks outlast the cooldown, so staying at 46 shows a 26-block gap is out of
        // reach.
        assertEquals(46, sneaking.method_23318());

        // The other machines are no elevators: none takes its user down to the one at 19.
        game.world.method_8652(new class_2338(0, 30, 0), ModBlock.COOKING_STATION.method_9564(), 3);
        class_3222 onStation = game.player(0.5, 31, 0.5);
        onStation.method_5660(true);
        game.tick(1);
        // The elevator at 19 is only 11 below, so staying at 31 shows the station acts as no
        // elevator.
        assertEquals(31, onStation.method_23318());
    }

    @Test
    void manaHudDrawsTheBarAndTextOutsideCreative() {
        Game game = new Game();
        class_310 client = class_310.method_1551();
        game.client();

        // On the 427 x 240 window: the bar from centre + 10, the text ending at centre + 78.
        assertEquals(List.of("texture ethernaworld:textures/gui/mana_bar.png at 223,187 size 81x13", "text old at 273,191"), hud(client));
        // In creative, and then with no player, nothing is drawn and nothing throws.
        client.field_1724.setGameMode(class_1934.field_9220);
        assertEquals(List.of(), hud(client));
        client.field_1724 = null;
        assertEquals(List.of(), hud(client));
    }

    @Test
    void clientSetsTheTrapdoorLayerAndTheStationScreen() {
        new Game();

        assertEquals(class_11515.field_60925, BlockRenderLayerMap.LAYERS.get(ModBlock.END_STONE_TRAPDOOR));
        // The provider must build the screen even with null for every argument.
        assertInstanceOf(UpgradingStationScreen.class, class_3929.PROVIDERS.get(ModScreenHandler.UPGRADING_STATION).create(null, null, null));
    }

    private static final class_2338 CENTER = new class_2338(0, 64, 0);

    /**
     * Keys each feature by the path of its registry id, with the namespace dropped; a repeated
     * path overwrites the earlier entry.
     */
    private static Map<String, List<class_2248>> blocks(List<class_6880.class_6883<class_6796>> features) {
        Map<String, List<class_2248>> blocks = new LinkedHashMap<>();
        for (class_6880.class_6883<class_6796> feature : features) blocks.put(feature.method_40237().method_29177().method_12832(), feature.comp_349().blocks());
        return blocks;
    }

    private interface Plane {
        class_2338 at(int a, int b);
    }

    /**
     * Gives (2r + 1)^2 positions: 9 for radius 1, 25 for radius 2.
     */
    private static Set<class_2338> square(Plane plane, int radius) {
        Set<class_2338> square = new HashSet<>();
        for (int a = -radius; a <= radius; a++) {
            for (int b = -radius; b <= radius; b++) square.add(plane.at(a, b));
        }
        return square;
    }

    private static Set<class_2338> hammered(Plane plane) {
        Set<class_2338> square = square(plane, 1);
        square.remove(plane.at(1, 1));
        return square;
    }

    /**
     * Breaks the middle of a 5 x 5 square of stone with kaolin (not in the pickaxe tag) at (1, 1);
     * gives the positions emptied.
     */
    private static Set<class_2338> broken(class_1792 tool, float yaw, float pitch, Plane plane) {
        Game game = new Game();
        // The position is the same for every tool; only yaw and pitch differ between the cases.
        class_3222 player = game.player(0.5, 70, -3);
        player.method_5808(0.5, 70, -3, yaw, pitch);
        player.method_6122(class_1268.field_5808, new class_1799(tool));
        Set<class_2338> square = square(plane, 2);
        for (class_2338 pos : square) game.world.method_8652(pos, class_2246.field_10340.method_9564(), 3);
        // Placed after the stone so the kaolin replaces it at (1, 1).
        game.world.method_8652(plane.at(1, 1), ModBlock.KAOLIN.method_9564(), 3);

        player.field_13974.method_14266(CENTER);

        // Only the 25 placed positions are checked, so breaks outside the 5 x 5 go unseen.
        square.removeIf(pos -> !game.world.method_8320(pos).method_26215());
        return square;
    }

    private static void elevators(Game game, int... heights) {
        for (int y : heights) game.world.method_8652(new class_2338(0, y, 0), ModBlock.ENDER_ELEVATOR.method_9564(), 3);
    }

    /**
     * Renders the in-game HUD into a recording context, with null as the second argument, and
     * returns its draw calls in order.
     */
    private static List<String> hud(class_310 client) {
        class_332 context = new class_332();
        client.field_1705.method_1753(context, null);
        return context.calls;
    }
}
