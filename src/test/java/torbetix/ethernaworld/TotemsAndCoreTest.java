/*
 * Covers the mod's totems and its protective core with a simulated Game. Totems held in either
 * hand change the holder's attributes while held, and they save a dying player once. The client
 * shows the held custom totem in the totem animation, and explosions leave blocks near a core. The
 * totem tests tick once after changing hands, before reading attributes. They compare those
 * attributes with method_45325 rather than a fixed number.
 */
package torbetix.ethernaworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import torbetix.ethernaworld.block.ModBlock;
import torbetix.ethernaworld.item.ModTotems;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2663;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class TotemsAndCoreTest {
    private final Game game = new Game();

    @Test
    void aTotemInEitherHandSavesTheDyingPlayer() {
        // Each hand and totem pair gets a fresh player, so no earlier totem's modifier carries
        // over.
        for (class_1268 hand : class_1268.values()) {
            for (class_1792 totem : List.of(ModTotems.SPEED_TOTEM, ModTotems.HEALTH_TOTEM)) {
                class_3222 player = game.player(0, 64, 0);
                player.method_6122(hand, new class_1799(totem));
                // One tick puts the held totem in effect before the fatal hit.
                game.tick(1);
                // This effect is given before dying but is missing from the expected list, so the
                // totem must clear existing effects before adding its own three.
                player.method_6092(new class_1293(class_1294.field_5899, 200, 0));
                // 100 damage is far above the 20 that a fresh player has, so only the totem can
                // keep the player alive.
                player.method_64397(game.world, game.world.method_48963().generic(), 100);

                assertFalse(player.dead);
                assertEquals(1, player.method_6032());
                assertTrue(player.method_5998(hand).method_7960());
                // Order matters, because the list is compared with a copy of the effects
                // collection in its iteration order.
                assertEquals(List.of(new class_1293(class_1294.field_5924, 900, 1), new class_1293(class_1294.field_5898, 100, 1),
                        new class_1293(class_1294.field_5918, 800, 0)), new ArrayList<>(player.method_6026()));
                // The status 35 for this entity id must be recorded, and the client test below
                // turns that status into the animation.
                assertTrue(game.world.entityStatuses.contains(player.method_5628() + ":35"));
                // The used-up totem's modifier is gone.
                game.tick(1);
                assertEquals(List.of(20F, player.method_45325(class_5134.field_23719)), List.of(player.method_6063(), player.method_26825(class_5134.field_23719)));
            }
        }
        // Without a totem the same 100 damage kills.
        class_3222 player = game.player(0, 64, 0);
        player.method_64397(game.world, game.world.method_48963().generic(), 100);
        assertTrue(player.dead);
    }

    @Test
    void aHeldTotemAddsItsModifierInEitherHand() {
        class_3222 player = game.player(0, 64, 0);
        for (class_1268 hand : class_1268.values()) {
            player.method_6122(hand, new class_1799(ModTotems.SPEED_TOTEM));
            // values()[1 - ordinal] picks the other hand, which holds only while there are exactly
            // two values. Each pass puts the speed totem in one hand and the health totem in the
            // other.
            player.method_6122(class_1268.values()[1 - hand.ordinal()], new class_1799(ModTotems.HEALTH_TOTEM));
            game.tick(1);
            // Both modifiers apply together, whichever hand holds which: +0.05 on field_23719, and
            // 30 from method_6063 against 20 without totems.
            assertEquals(player.method_45325(class_5134.field_23719) + 0.05, player.method_26825(class_5134.field_23719), 1e-9);
            assertEquals(30, player.method_6063());
        }
        // Emptying both hands and ticking removes both modifiers.
        for (class_1268 hand : class_1268.values()) player.method_6122(hand, class_1799.field_8037);
        game.tick(1);
        assertEquals(player.method_45325(class_5134.field_23719), player.method_26825(class_5134.field_23719));
        assertEquals(20, player.method_6063());
    }

    @Test
    void totemAnimationShowsTheCustomTotemTheClientHolds() {
        class_746 player = game.client();
        class_310 client = class_310.method_1551();
        // The same status packet is handled twice, once before and once after a custom totem is
        // put in field_5810.
        class_2663 status = new class_2663(player.method_5628(), (byte) 35);
        client.networkHandler.method_11148(status);
        // Without a custom totem the animation falls back to field_8288.
        assertTrue(client.field_1773.floatingItem.method_31574(class_1802.field_8288));

        class_1799 totem = new class_1799(ModTotems.HEALTH_TOTEM);
        player.method_6122(class_1268.field_5810, totem);
        client.networkHandler.method_11148(status);
        assertTrue(client.field_1773.floatingItem.method_31574(ModTotems.HEALTH_TOTEM));
        // The animation shows a separate stack, not the held stack object itself.
        assertNotSame(totem, client.field_1773.floatingItem);
    }

    @Test
    void explosionsSpareBlocksWithin35OnXAndZOfAProtectiveCore() {
        // The kept positions sit exactly at 35 on x or z and far above or below the core, so
        // height plays no part. The lost ones are one step further out, at 36.
        game.world.method_8652(new class_2338(0, 10, 0), ModBlock.PROTECTIVE_CORE.method_9564(), 3);
        List<class_2338> kept = List.of(new class_2338(35, 200, -35), new class_2338(-35, -40, 20));
        List<class_2338> lost = List.of(new class_2338(36, 10, 0), new class_2338(0, 10, -36));
        for (class_2338 pos : kept) assertTrue(blast(pos));
        for (class_2338 pos : lost) assertFalse(blast(pos));
    }

    /**
     * Places a block at pos, sets off an explosion of power 1 right there, and reports whether the
     * block is still standing.
     */
    private boolean blast(class_2338 pos) {
        game.world.method_8652(pos, class_2246.field_10340.method_9564(), 3);
        new class_1927(game.world, pos, 1).explode();
        return !game.world.method_8320(pos).method_26215();
    }
}
