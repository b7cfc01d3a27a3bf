/*
 * Exercises the mod's essence spells through a simulated Game, with a player at (0, 64, 0). Each
 * test spawns mobs at fixed offsets, puts five essences in the player's hand with hold and casts
 * with use. It then checks the stack count, the per-item cooldown map, health, effects and the
 * particle strings the world records. Mobs are placed on both sides of each spell's reach, so the
 * assertions pin each range between two distances. A cast that finds no target must leave the
 * stack and the cooldown untouched, and two tests rely on that by casting twice from one stack.
 */
package torbetix.ethernaworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import torbetix.ethernaworld.effects.CustomEffects;
import torbetix.ethernaworld.item.ModEssenceItems;
import torbetix.ethernaworld.item.ModTotems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class SpellsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own Game and
     * player.
     */
    private final Game game = new Game();
    private final class_3222 player = game.player(0, 64, 0);

    /**
     * Five items, so a charged cast shows up as a drop to four. The tests read the count from the
     * returned stack, so casting must change this same object.
     */
    private class_1799 hold(class_1792 essence) {
        class_1799 stack = new class_1799(essence, 5);
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    private class_1269 use(class_1799 stack) {
        return use(stack, game.world, player);
    }

    /**
     * Static so that a client-side player and world can cast as well; the overload above feeds it
     * the server world and player.
     */
    private static class_1269 use(class_1799 stack, class_1937 world, class_1657 user) {
        return stack.use(world, user, class_1268.field_5808);
    }

    /**
     * Reads the player's cooldown map directly, with 0 standing for an item that has no entry.
     */
    private int cooldown(class_1792 essence) {
        return player.method_7357().cooldowns.getOrDefault(essence, 0);
    }

    private class_1588 zombie(double x, double z) {
        return game.spawn(class_1299.ZOMBIE, x, 64, z);
    }

    private static void armour(class_1309 entity, double points) {
        entity.method_5996(class_5134.field_23724).method_6192(points);
    }

    /**
     * Entries are strings of the form minecraft:<id> followed by a count suffix such as x25, so id
     * must include that suffix to match.
     */
    private int particles(String id) {
        return Collections.frequency(game.world.particles, "minecraft:" + id);
    }

    @Test
    void aimedSpellsHitTheNearestMobInTheLookConeAndChargeOnlyThen() {
        // With no mob around, the cast still returns field_5812, yet the count check below shows
        // that nothing was spent.
        class_1799 stack = hold(ModEssenceItems.LIGHT_ESSENCE_BASE);
        assertEquals(class_1269.field_5812, use(stack));
        // aside at (3, 5) and behind at (0, -4) both lie outside the aim, so a second cast still
        // charges nothing and sets no cooldown.
        class_1588 aside = zombie(3, 5);
        class_1588 behind = zombie(0, -4);
        assertEquals(class_1269.field_5812, use(stack));
        assertEquals(5, stack.method_7947());
        assertEquals(0, cooldown(ModEssenceItems.LIGHT_ESSENCE_BASE));

        // far at (0, 9) and near at (0.3, 5) both sit in the aim, and only the nearer one may be
        // hit.
        class_1588 far = zombie(0, 9);
        class_1588 near = zombie(0.3, 5);
        // ENERGIFIED at amplifier 2 shortens the cooldown: the assertion expects 80 / 3, which
        // integer division makes 26, against 80 for a plain light cast.
        player.method_6092(new class_1293(CustomEffects.ENERGIFIED, 200, 2));
        assertEquals(class_1269.field_5812, use(stack));
        assertEquals(4, stack.method_7947());
        assertEquals(80 / 3, cooldown(ModEssenceItems.LIGHT_ESSENCE_BASE));
        assertTrue(near.method_6032() < 20);
        for (class_1588 untouched : List.of(aside, behind, far)) assertEquals(20, untouched.method_6032());

        // In the field_9220 game mode the cast spends nothing, so the count stays at four.
        player.setGameMode(class_1934.field_9220);
        use(stack);
        assertEquals(4, stack.method_7947());

        // A cast from a client-side player also returns field_5812, while a cast with ESSENCE_BASE
        // returns field_5811.
        class_1657 client = game.client();
        class_1799 held = new class_1799(ModEssenceItems.DARKNESS_ESSENCE_BASE, 5);
        client.method_6122(class_1268.field_5808, held);
        assertEquals(class_1269.field_5812, use(held, client.method_73183(), client));
        assertEquals(class_1269.field_5811, use(hold(ModEssenceItems.ESSENCE_BASE)));
    }

    @Test
    void lightStrikesThroughArmourWithABeam() {
        // Ten armour points on a zombie at (0, 5): the expected 20 - 12 * 0.8F is 10.4, meaning 80
        // percent of 12, that is 9.6, gets through.
        class_1588 zombie = zombie(0, 5);
        armour(zombie, 10);
        use(hold(ModEssenceItems.LIGHT_ESSENCE_BASE));
        assertEquals(20 - 12 * 0.8F, zombie.method_6032(), 1e-4);
        // The hit must leave the zombie with a positive field_1350 velocity.
        assertTrue(zombie.method_18798().field_1350 > 0);
        assertEquals(17, particles("electric_spark x25"));
        assertEquals(80, cooldown(ModEssenceItems.LIGHT_ESSENCE_BASE));
    }

    @Test
    void darknessMakesItsTargetParanoid() {
        class_1588 zombie = zombie(0, 5);
        use(hold(ModEssenceItems.DARKNESS_ESSENCE_BASE));
        assertEquals(10, zombie.method_6032(), 1e-4);
        assertEquals(160, zombie.method_6112(CustomEffects.PARANOID).method_5584());
        assertTrue(particles("witch x25") > 0);
        assertEquals(120, cooldown(ModEssenceItems.DARKNESS_ESSENCE_BASE));
    }

    @Test
    void thunderStrikesEveryHostileMobAround() {
        // a, at about 7.1, and b, at 15, are in reach while far, at 25, is not, so the radius lies
        // between 15 and 25 and no aiming is needed.
        class_1588 a = zombie(5, 5), b = zombie(-15, 0), far = zombie(25, 0);
        armour(a, 10);
        armour(b, 10);
        class_1799 stack = hold(ModEssenceItems.LIGHT_ESSENCE_THUNDER);
        use(stack);
        for (class_1588 hit : List.of(a, b)) {
            // With ten armour points, 20 - 20 * 0.8F leaves 4.
            assertEquals(20 - 20 * 0.8F, hit.method_6032(), 1e-4);
            assertEquals(40, hit.method_20802());
            assertEquals(240, hit.method_6112(class_1294.field_5909).method_5584());
            // Each hit mob gets a cosmetic bolt at squared distance 0. The total of two bolts
            // checked below means one per hit mob and none for far.
            assertTrue(game.world.entities().stream().anyMatch(e -> e instanceof class_1538 bolt && bolt.isCosmetic() && bolt.method_5858(hit) == 0));
        }
        assertEquals(20, far.method_6032());
        assertEquals(2, game.world.entities().stream().filter(e -> e instanceof class_1538).count());
        assertEquals(4, stack.method_7947());
        assertEquals(120, cooldown(ModEssenceItems.LIGHT_ESSENCE_THUNDER));
    }

    @Test
    void windLiftsHostileMobsButSparesBossesAndWindKin() {
        // zombie at 8 is in reach and far at 15 is not. The four spared mobs stand within about
        // 7.1, so they are left out because of their kind, not their distance.
        class_1588 zombie = zombie(8, 0), far = zombie(15, 0);
        List<class_1588> spared = List.of(game.spawn(class_1299.ENDERMAN, 0, 64, 5), game.spawn(class_1299.BREEZE, 0, 64, -5),
                game.spawn(class_1299.WITHER, -5, 64, 0), game.spawn(class_1299.ENDER_DRAGON, 5, 64, 5));
        use(hold(ModEssenceItems.WIND_ESSENCE_BASE));
        assertEquals(240, zombie.method_6112(CustomEffects.WINDY).method_5584());
        assertFalse(far.method_6059(CustomEffects.WINDY));
        for (class_1588 mob : spared) assertFalse(mob.method_6059(CustomEffects.WINDY));
        assertEquals(400, cooldown(ModEssenceItems.WIND_ESSENCE_BASE));
    }

    @Test
    void iceFreezesHostileMobsButSparesBosses() {
        // The zombie at 15 freezes while far at 25 does not, so ice reaches further than wind,
        // whose reach ends before 15.
        class_1588 zombie = zombie(15, 0), far = zombie(25, 0);
        List<class_1588> bosses = List.of(game.spawn(class_1299.WITHER, -5, 64, 0), game.spawn(class_1299.ENDER_DRAGON, 5, 64, 5));
        use(hold(ModEssenceItems.ICE_ESSENCE_BASE));
        assertEquals(160, zombie.method_6112(CustomEffects.FROZEN).method_5584());
        assertFalse(far.method_6059(CustomEffects.FROZEN));
        for (class_1588 boss : bosses) assertFalse(boss.method_6059(CustomEffects.FROZEN));
        assertEquals(400, cooldown(ModEssenceItems.ICE_ESSENCE_BASE));
    }

    @Test
    void spellsHitOtherPlayersButSpareThoseWithATotemInTheirOffHand() {
        // guarded at (0, 3) stands between the caster and other at (0.2, 6), so aimed spells must
        // skip it to reach other. Its off-hand AMULET is what spares it.
        class_3222 other = game.player(0.2, 64, 6), guarded = game.player(0, 64, 3);
        guarded.method_6122(class_1268.field_5810, new class_1799(ModTotems.AMULET));
        armour(other, 10);
        for (class_1792 essence : List.of(ModEssenceItems.LIGHT_ESSENCE_BASE, ModEssenceItems.DARKNESS_ESSENCE_BASE, ModEssenceItems.LIGHT_ESSENCE_THUNDER,
                ModEssenceItems.FIRE_ESSENCE_BASE, ModEssenceItems.WIND_ESSENCE_BASE, ModEssenceItems.ICE_ESSENCE_BASE)) {
            // Each round restores other's health, calls method_6012 and puts it back in place with
            // no velocity, so every essence is judged from the same start.
            other.method_6033(20);
            other.method_6012();
            other.method_5814(0.2, 64, 6);
            other.method_18800(0, 0, 0);
            use(hold(essence));
            // 41 ticks give the fire spell's delayed burn time to land before the checks.
            game.tick(41);
            // Either lost health or any active effect counts as a hit, since some spells only
            // apply effects. The essence name labels a failure.
            assertTrue(other.method_6032() < 20 || !other.method_6026().isEmpty(), essence.toString());
            assertEquals(20, guarded.method_6032());
            assertTrue(guarded.method_6026().isEmpty());
        }
    }

    @Test
    void fireBurnsTheMobsCapturedAtCastFortyTicksLater() {
        class_1799 stack = hold(ModEssenceItems.FIRE_ESSENCE_BASE);
        // With only the wither in range, the cast spends nothing.
        game.spawn(class_1299.WITHER, 5, 64, 0);
        use(stack);
        assertEquals(5, stack.method_7947());

        // Both zombies are in reach. resistant carries field_5918 for 1000 ticks, and that must
        // keep it from burning.
        class_1588 fled = zombie(10, 0), resistant = zombie(-10, 0);
        resistant.method_6092(new class_1293(class_1294.field_5918, 1000, 0));
        use(stack);
        assertEquals(4, stack.method_7947());
        assertEquals(80, cooldown(ModEssenceItems.FIRE_ESSENCE_BASE));
        // Moving fled to (100, 100) after the cast shows that targets are fixed when the spell is
        // cast and are not searched again when the burn lands.
        fled.method_5814(100, 64, 100);
        // After 21 ticks, 1200 flame entries (20 * 60) are expected and nobody is hurt yet.
        game.tick(21);
        assertEquals(20 * 60, particles("flame x1"));
        assertEquals(20, fled.method_6032());
        // At 41 ticks the burn has landed: fled drops from 20 to 5, method_20802 reads 140 and
        // field_1352 velocity turns positive, while resistant stays untouched.
        game.tick(20);
        assertEquals(20 - 15, fled.method_6032(), 1e-4);
        assertEquals(140, fled.method_20802());
        assertTrue(fled.method_18798().field_1352 > 0);
        assertEquals(20, resistant.method_6032());
        assertEquals(0, resistant.method_20802());
    }
}
