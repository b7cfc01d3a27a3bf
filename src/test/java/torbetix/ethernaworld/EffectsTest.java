/*
 * Checks the mod's status effects on spawned mobs and players: that all four are registered, and
 * how frozen, windy and paranoid change attributes, AI and movement. It also tests the Scheduler's
 * delays. Most tests apply an effect, read values at once, then advance ticks and read again, so
 * both the start and the end of an effect are covered.
 */
package torbetix.ethernaworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import torbetix.ethernaworld.effects.CustomEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1588;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class EffectsTest {
    private final Game game = new Game();

    private class_1588 zombie() {
        return game.spawn(class_1299.ZOMBIE, 0, 64, 0);
    }

    @Test
    void registersItsFourEffects() {
        for (String name : List.of("energified", "frozen", "windy", "paranoid")) {
            assertTrue(class_7923.field_41174.method_10235().contains(class_2960.method_60655(EthernaWorld.MOD_ID, name)));
        }
    }

    @Test
    void frozenHoldsAMobUntilItsLastTickThenTakesOnlyItsOwnModifiers() {
        class_1588 zombie = zombie();
        class_1324 jump = zombie.method_5996(class_5134.field_23728);
        // An unrelated +1 modifier is added first to show that frozen removes only its own
        // modifier: jump goes from 0.42 base plus 1, to minus 1000 while frozen, and back to 1.42.
        jump.method_26837(new class_1322(class_2960.method_60654("other"), 1.0, class_1322.class_1323.field_6328));
        zombie.method_20803(100);
        zombie.method_6092(new class_1293(CustomEffects.FROZEN, 30, 0));
        // The effect is applied twice, yet the jump value counts the -1000 modifier only once.
        zombie.method_6092(new class_1293(CustomEffects.FROZEN, 30, 0));
        assertEquals(0.42 + 1 - 1000, jump.method_6194(), 1e-9);
        assertEquals(0, zombie.method_26825(class_5134.field_51579), 1e-9);
        assertTrue(zombie.method_5987());
        assertEquals(0, zombie.method_20802());

        // The counter is raised to 100 again and still reads 0 through the effect. Over 29 ticks,
        // three snowflake bursts of 25 are recorded.
        zombie.method_20803(100);
        game.tick(29);
        assertEquals(0, zombie.method_20802());
        assertEquals(3, Collections.frequency(game.world.particles, "minecraft:snowflake x25"));
        assertTrue(zombie.method_5987());
        // The 30th tick ends the 30-tick effect: method_5987 turns false and field_51579 goes back
        // from 0 to 1.
        game.tick(1);
        assertFalse(zombie.method_5987());
        assertFalse(zombie.method_6059(CustomEffects.FROZEN));
        assertEquals(1.42, jump.method_6194(), 1e-9);
        assertEquals(1, zombie.method_26825(class_5134.field_51579), 1e-9);

        // Removed before its last tick, even when endless, it gives the AI back.
        zombie.method_6092(new class_1293(CustomEffects.FROZEN, -1, 0));
        game.tick(5);
        zombie.method_6016(CustomEffects.FROZEN);
        assertFalse(zombie.method_5987());
    }

    @Test
    void windyLowersGravityThenLessAfterFortyTicksWhileActive() {
        class_1588 kept = zombie(), cured = zombie();
        kept.method_6092(new class_1293(CustomEffects.WINDY, 240, 0));
        cured.method_6092(new class_1293(CustomEffects.WINDY, 240, 0));
        // While the effect is active, the value starts at -0.005 and reads 0.002 after 41 ticks.
        // On removal, at any point, it returns to the default 0.08.
        assertEquals(-0.005, kept.method_26825(class_5134.field_49078), 1e-9);
        cured.method_6016(CustomEffects.WINDY);
        game.tick(41);
        assertEquals(0.002, kept.method_26825(class_5134.field_49078), 1e-9);
        assertEquals(0.08, cured.method_26825(class_5134.field_49078), 1e-9);
        kept.method_6016(CustomEffects.WINDY);
        assertEquals(0.08, kept.method_26825(class_5134.field_49078), 1e-9);
    }

    @Test
    void paranoidRaisesAttackDamageByHalfUntilRemoved() {
        class_1588 zombie = zombie();
        // Base 4 becomes 6 under paranoid, that is 4 × 1.5, and returns to 4 once the effect is
        // removed.
        zombie.method_5996(class_5134.field_23721).method_6192(4);
        zombie.method_6092(new class_1293(CustomEffects.PARANOID, 160, 0));
        assertEquals(6, zombie.method_26825(class_5134.field_23721), 1e-9);
        zombie.method_6016(CustomEffects.PARANOID);
        assertEquals(4, zombie.method_26825(class_5134.field_23721), 1e-9);
    }

    @Test
    void frozenOrWindyPlayersAndHostileMobsKeepOnlyVerticalInput() {
        class_1309 player = game.player(0, 64, 0), zombie = game.spawn(class_1299.ZOMBIE, 10, 64, 0);
        class_1309 wolf = game.spawn(class_1299.field_6055, 20, 64, 0), free = game.spawn(class_1299.ZOMBIE, 30, 64, 0);
        player.method_6092(new class_1293(CustomEffects.WINDY, 100, 0));
        zombie.method_6092(new class_1293(CustomEffects.FROZEN, 100, 0));
        wolf.method_6092(new class_1293(CustomEffects.FROZEN, 100, 0));
        // All four get the same input of 1, 0.5, 1. After one tick the windy player and the frozen
        // zombie have moved only 0.5 up. The frozen wolf, which is not hostile, and the unaffected
        // zombie move by the full vector.
        for (class_1309 e : List.of(player, zombie, wolf, free)) e.movementInput = new class_243(1, 0.5, 1);
        game.tick(1);
        assertPosition(player, 0, 64.5, 0);
        assertPosition(zombie, 10, 64.5, 0);
        assertPosition(wolf, 21, 64.5, 1);
        assertPosition(free, 31, 64.5, 1);
    }

    private static void assertPosition(class_1309 e, double x, double y, double z) {
        // Positions are compared as exact doubles, so any leftover horizontal movement fails.
        assertEquals(List.of(x, y, z), List.of(e.method_23317(), e.method_23318(), e.method_23321()));
    }

    @Test
    void schedulerCountsFromTheTickAfterTheCall() {
        List<Integer> later = new ArrayList<>(), repeating = new ArrayList<>();
        // ticks - 1 is recorded as the tick the task ran on. runLater(3) lands on 3, and the
        // nested runLater(2), scheduled during tick 3, lands on 5.
        Scheduler.runLater(3, () -> {
            later.add(game.server.ticks - 1);
            Scheduler.runLater(2, () -> later.add(game.server.ticks - 1));
        });
        // Within the 30 ticks it runs first after 5 ticks and then every 5, stopping at 20: 5, 10,
        // 15, 20.
        Scheduler.runRepeating(5, 20, () -> repeating.add(game.server.ticks - 1));
        game.tick(30);
        assertEquals(List.of(3, 5), later);
        assertEquals(List.of(5, 10, 15, 20), repeating);
    }
}
