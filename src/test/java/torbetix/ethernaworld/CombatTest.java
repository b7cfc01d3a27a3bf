/*
 * Runs the mod's combat hooks in a Game scene and checks what they do: the labrys sweep, boss
 * health, the wither's and the dragon's reactions to hits, minion and warden drops, and the
 * soul_stealer and vampire enchantments. Random outcomes are tested by repeating a hit a few
 * hundred times. Each single result must have one of the allowed shapes, and each branch must turn
 * up at least once. The helpers build enchanted stacks from the world's registry and read back
 * what an action added to the world.
 */
package torbetix.ethernaworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import torbetix.ethernaworld.effects.CustomEffects;
import torbetix.ethernaworld.item.ModTotems;
import torbetix.ethernaworld.item.ModWeapons;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1639;
import net.minecraft.class_1667;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class CombatTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Game.
     */
    private final Game game = new Game();

    @Test
    void labrysSweepsAroundAFullyChargedHit() {
        class_3222 player = game.player(0, 64, 0);
        player.method_6122(class_1268.field_5808, enchanted(ModWeapons.TOPAZ_LABRYS, class_1893.field_9115, 2));
        game.tick(1);
        class_1588 target = game.spawn(class_1299.ZOMBIE, 2, 64, 0);
        class_1588 near = game.spawn(class_1299.ZOMBIE, 4, 64, 0);
        // far is 4 blocks past the target, twice the gap of near, and must stay out of the sweep.
        class_1588 far = game.spawn(class_1299.ZOMBIE, 6, 64, 0);
        class_1588 hidden = game.spawn(class_1299.ZOMBIE, 2, 64, 2);
        class_1588 mate = game.spawn(class_1299.ZOMBIE, 1, 64, -1);
        // hidden is close but listed as unseen by the player, and mate shares the player's team,
        // so the sweep must skip both.
        player.unseen.add(hidden);
        player.team = mate.team = "red";

        player.attack(target);
        assertTrue(target.method_6032() < 20);
        // near loses exactly 9 of its 20 health, and the field_1352 component of its velocity
        // turns positive, away from the player at x 0.
        assertEquals(20 - 9, near.method_6032());
        assertTrue(near.method_18798().field_1352 > 0);
        for (class_1588 spared : List.of(far, hidden, mate)) assertEquals(20, spared.method_6032());

        // Neither of the next two hits may sweep: one is made with the labrys at 0.9 cooldown
        // progress, the other at full progress with a plain field_8371 stack. near keeping 11
        // health shows this.
        class_1588 next = game.spawn(class_1299.ZOMBIE, 2, 64, 0);
        player.attackCooldownProgress = 0.9F;
        player.attack(next);
        player.attackCooldownProgress = 1;
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8371));
        player.attack(next);
        assertEquals(20 - 9, near.method_6032());
        // Only the first hit swept, so the world holds exactly one field_49924 sound and one
        // particle.
        assertEquals(List.of(class_3417.field_49924.id().toString()), game.world.sounds);
        assertEquals(1, game.world.particles.size());
    }

    @Test
    void bossesSpawnWith1024Health() {
        for (class_1299<?> type : List.of(class_1299.WITHER, class_1299.ENDER_DRAGON)) {
            class_1588 boss = (class_1588) game.spawn(type, 0, 64, 0);
            assertEquals(1024, boss.method_6063());
            assertEquals(1024, boss.method_6032());
        }
    }

    @Test
    void witherHitsSometimesRaiseMinionsAndSometimesStrikeNearbyPlayers() {
        class_1528 wither = game.spawn(class_1299.WITHER, 0, 64, 0);
        class_3222 player = game.player(2, 64, 0);
        // near is 15 blocks from the attacker and 17 from the wither, and far is 38 and 40 away.
        class_3222 near = game.player(17, 64, 0);
        class_3222 far = game.player(40, 64, 0);
        boolean raised = false, struck = false;
        for (int i = 0; i < 300; i++) {
            // Both counters are reset each round, so a value of 100 on near can only come from
            // this round's strike.
            player.method_20803(0);
            near.method_20803(0);
            List<class_1297> added = added(() -> player.attack(wither));
            List<class_1297> minions = added.stream().filter(e -> e instanceof class_1639).toList();
            List<Double> bolts = added.stream().filter(e -> e instanceof class_1538).map(class_1297::method_23317).toList();
            // A hit raises either no minions or exactly three. It strikes either nothing or two
            // bolts: one at x 2 on the attacker and one at x 17 on near, in that order. far is
            // never struck.
            assertTrue(minions.isEmpty() || minions.size() == 3);
            assertTrue(bolts.isEmpty() || bolts.equals(List.of(2.0, 17.0)));
            assertEquals(bolts.isEmpty() ? 0 : 100, near.method_20802());
            assertEquals(0, far.method_20802());
            for (class_1297 entity : minions) {
                class_1639 minion = (class_1639) entity;
                // Every minion has this name, 40 health of 40, two endless effects (duration -1),
                // a field_8371 in hand and the field_47760 attribute at 0.8, and it appears at the
                // attacker's x of 2.
                assertEquals(class_2561.method_30163("\u00a7cWither's Minions"), minion.method_5797());
                assertEquals(40, minion.method_6032());
                assertEquals(40, minion.method_6063());
                assertTrue(minion.method_6026().containsAll(List.of(new class_1293(class_1294.field_5907, -1, 1), new class_1293(class_1294.field_5910, -1, 0))));
                assertTrue(minion.method_6047().method_31574(class_1802.field_8371));
                assertEquals(0.8, minion.method_26825(class_5134.field_47760));
                assertEquals(2, minion.method_23317());
            }
            // Across 300 rounds each outcome must happen at least once.
            raised |= !minions.isEmpty();
            struck |= !bolts.isEmpty();
        }
        assertTrue(raised && struck);
    }

    @Test
    void onlyAPlayerOrThePlayersArrowProvokesTheWither() {
        class_1528 wither = game.spawn(class_1299.WITHER, 0, 64, 0);
        class_3222 player = game.player(2, 64, 0);
        // stray has no owner and arrow is owned by the player. Both sit at x 1, between the wither
        // and the player.
        class_1667 stray = game.spawn(class_1299.ARROW, 1, 64, 0);
        class_1667 arrow = game.spawn(class_1299.ARROW, 1, 64, 0);
        arrow.method_7432(player);
        List<class_1297> added = added(() -> {
            for (int i = 0; i < 300; i++) {
                // Generic damage and damage from the ownerless arrow, 300 times each, must add no
                // entity at all.
                wither.method_64397(game.world, game.world.method_48963().generic(), 1);
                wither.method_64397(game.world, new class_1282("arrow", stray), 1);
            }
        });
        assertEquals(List.of(), added);
        added = added(() -> {
            for (int i = 0; i < 300; i++) wither.method_64397(game.world, new class_1282("arrow", arrow), 1);
        });
        // Only the owned arrow provokes the wither, and the minions appear at the owner's x of 2,
        // not at the arrow's x of 1.
        assertTrue(added.stream().anyMatch(e -> e instanceof class_1639 && e.method_23317() == 2));
    }

    @Test
    void dragonHitsSometimesCurseTheAttackerOrLiftNearbyPlayers() {
        class_1510 dragon = game.spawn(class_1299.ENDER_DRAGON, 0, 64, 0);
        // The attacker is 10 blocks from the dragon, near is 25 and far is 50.
        class_3222 player = game.player(10, 64, 0);
        class_3222 near = game.player(25, 64, 0);
        class_3222 far = game.player(50, 64, 0);
        boolean cursed = false, lifted = false;
        for (int i = 0; i < 300; i++) {
            // method_6012 runs on both players each round so the effect counts below start from
            // nothing. far is never reset, so its empty list at the end covers all 300 rounds.
            player.method_6012();
            near.method_6012();
            player.attack(dragon);
            boolean curse = player.method_6059(class_1294.field_5899);
            boolean lift = player.method_6059(class_1294.field_5902);
            // A hit curses or lifts, never both. A curse gives field_5899, field_5919 and PARANOID
            // and nothing else, and a lift gives field_5902 alone. near is lifted exactly when the
            // attacker is.
            assertFalse(curse && lift);
            assertEquals(curse, player.method_6059(class_1294.field_5919) && player.method_6059(CustomEffects.PARANOID));
            assertEquals(curse ? 3 : lift ? 1 : 0, player.method_6026().size());
            assertEquals(lift, near.method_6059(class_1294.field_5902));
            cursed |= curse;
            lifted |= lift;
        }
        assertTrue(cursed && lifted);
        assertTrue(far.method_6026().isEmpty());
        // No ticks pass inside the loop, so WINDY can only come later. After 81 ticks near, lifted
        // in some round, has it and far does not.
        game.tick(81);
        assertTrue(near.method_6059(CustomEffects.WINDY));
        assertFalse(far.method_6059(CustomEffects.WINDY));
    }

    @Test
    void minionsDropNothingAndWardensAnAmulet() {
        class_1639 minion = game.spawn(class_1299.field_6076, 0, 64, 0);
        // Both skeletons get the same effect and item. The minion's effect is endless (-1) instead
        // of 100 ticks, and that and the position are the only differences in their setup.
        minion.method_6092(new class_1293(class_1294.field_5907, -1, 1));
        class_1639 skeleton = game.spawn(class_1299.field_6076, 10, 64, 0);
        skeleton.method_6092(new class_1293(class_1294.field_5907, 100, 1));
        for (class_1639 s : List.of(minion, skeleton)) s.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8371));
        class_1588 warden = game.spawn(class_1299.field_38095, 20, 64, 0);

        // 1000 generic damage kills all three, and their drops are told apart by x alone.
        for (class_1588 mob : List.of(minion, skeleton, warden)) mob.method_64397(game.world, game.world.method_48963().generic(), 1000);
        assertEquals(List.of(), drops(0));
        // The ordinary skeleton drops a bone and then its held item, and the warden drops only the
        // amulet.
        assertEquals(List.of(class_1802.BONE, class_1802.field_8371), drops(10));
        assertEquals(List.of(ModTotems.AMULET), drops(20));
    }

    @Test
    void soulStealerKillsSometimesDropShardsUnderParticles() {
        class_3222 player = game.player(0, 64, 0);
        player.method_6122(class_1268.field_5808, enchanted(class_1802.field_8371, key("soul_stealer"), 3));
        boolean dropped = false;
        for (int i = 0; i < 200; i++) {
            // A fresh zombie at 1 health each round, so the single hit kills it.
            class_1588 zombie = game.spawn(class_1299.ZOMBIE, 2, 64, 0);
            zombie.method_6033(1);
            List<class_1297> added = added(() -> player.attack(zombie));
            int before = game.world.particles.size();
            // Particles are counted over the 21 ticks after the kill. There are either none or
            // exactly 20, and any shard drop must come with the 20.
            game.tick(21);
            int shown = game.world.particles.size() - before;
            assertTrue(shown == 0 || shown == 20);
            for (class_1297 entity : added) {
                // Every entity the kill added is cast to a dropped item and must hold at most 3
                // soul shards. Any other entity fails the cast.
                class_1799 shards = ((class_1542) entity).method_6983();
                assertTrue(shards.method_31574(ModTotems.SOUL_SHARD) && shards.method_7947() <= 3);
                assertEquals(20, shown);
                dropped = true;
            }
        }
        assertTrue(dropped);
    }

    @Test
    void vampireHealsByTheVictimsMaxHealthForNonPlayerKills() {
        class_3222 player = game.player(0, 64, 0);
        player.method_6033(10);
        player.method_6122(class_1268.field_5808, enchanted(class_1802.field_8371, key("vampire"), 2));
        class_1588 zombie = game.spawn(class_1299.ZOMBIE, 2, 64, 0);
        zombie.method_6033(1);
        player.attack(zombie);
        assertEquals(12, player.method_6032());

        // Killing a player, and then a zombie without the enchantment, must both leave the health
        // at 12.
        class_3222 victim = game.player(2, 64, 0);
        victim.method_6033(1);
        player.attack(victim);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8371));
        class_1588 other = game.spawn(class_1299.ZOMBIE, 2, 64, 0);
        other.method_6033(1);
        player.attack(other);
        assertTrue(victim.dead && other.dead);
        assertEquals(12, player.method_6032());
    }

    /**
     * The enchantment comes from the world's registry by key. orElseThrow fails the test if the
     * key is missing, and the stack gets it through the field_49633 component at the given level.
     */
    private class_1799 enchanted(class_1792 item, class_5321<class_1887> key, int level) {
        class_1799 stack = new class_1799(item);
        var enchantment = game.world.method_30349().method_30530(class_7924.field_41265).method_46746(key).orElseThrow();
        stack.method_57379(class_9334.field_49633, new class_9304(Map.of(enchantment, level)));
        return stack;
    }

    /**
     * The key uses the mod's namespace, so soul_stealer and vampire resolve to the mod's entries.
     */
    private static class_5321<class_1887> key(String path) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655(EthernaWorld.MOD_ID, path));
    }

    /**
     * Takes the entity count before the action and copies everything after that index. This works
     * only if new entities are appended at the end of world.entities(), and the copy keeps later
     * changes out.
     */
    private List<class_1297> added(Runnable action) {
        int before = game.world.entities().size();
        action.run();
        return new ArrayList<>(game.world.entities().subList(before, game.world.entities().size()));
    }

    /**
     * Gives the items of the dropped stacks lying at exactly this x, in world order.
     */
    private List<class_1792> drops(double x) {
        return game.world.entities().stream().filter(e -> e instanceof class_1542 && e.method_23317() == x)
                .map(e -> ((class_1542) e).method_6983().method_7909()).toList();
    }
}
