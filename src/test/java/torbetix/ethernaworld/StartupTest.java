/*
 * Checks that constructing a Game starts the mod through its entrypoints. Afterwards the ids
 * upgrading_station, zenith_pickaxe, ethernaworld_spells, frozen, upgrading_station_be and energy
 * must sit in the matching class_7923 registries, and the mixin handlers must show up as methods
 * of class_1309 and class_329.
 */
package torbetix.ethernaworld;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartupTest {
    @Test
    void startsThroughItsEntrypointsAndAppliesItsMixins() {
        // Only the side effects of construction matter here; the Game itself is not kept.
        new Game();

        assertTrue(class_7923.field_41175.method_10235().contains(id("upgrading_station")));
        assertTrue(class_7923.field_41178.method_10235().contains(id("zenith_pickaxe")));
        assertTrue(class_7923.field_44687.method_10235().contains(id("ethernaworld_spells")));
        assertTrue(class_7923.field_41174.method_10235().contains(id("frozen")));
        assertTrue(class_7923.field_41181.method_10235().contains(id("upgrading_station_be")));
        assertTrue(class_7923.field_41187.method_10235().contains(id("upgrading_station")));
        assertTrue(class_7923.field_49658.method_10235().contains(id("energy")));

        // The agent merged the handlers of a common and a client mixin into their targets.
        assertTrue(Arrays.stream(class_1309.class.getDeclaredMethods()).anyMatch(m -> m.getName().contains("neutralizeInput")));
        assertTrue(Arrays.stream(class_329.class.getDeclaredMethods()).anyMatch(m -> m.getName().contains("renderMana")));
    }

    /**
     * Builds ids in the EthernaWorld.MOD_ID namespace, which is how the registries key the mod's
     * entries.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655(EthernaWorld.MOD_ID, path);
    }
}
