/*
 * Axe-type weapon with a sweep attack added through a Fabric attack callback. When register has
 * been called and a player holding this item attacks on the server with method_7261(0.5F) at
 * exactly 1.0, it plays a sound, spawns one particle at the target, and damages and pushes every
 * other visible, non-allied living entity close to the target. The sweep damage grows with the
 * attacker's sweeping enchantment level, which is read from the world's enchantment registry.
 */
package torbetix.ethernaworld.specialitem;

import java.util.Optional;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9886;

public class TopazLabrysItem extends class_1743 {
    public TopazLabrysItem(class_9886 material, class_1792.class_1793 settings) {
        // Passes 16 and -3.2F to the class_1743 constructor.
        super(material, 16, -3.2F, settings);
    }


    /**
     * Must be called once during setup; without it the sweep never happens, and each call adds
     * another listener.
     */
    public static void register() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
           if (world instanceof class_3218 serverWorld) {
               // Only the item in the method_6047 slot is checked, and only an attack whose
               // method_7261(0.5F) value is exactly 1.0 sweeps.
               if (player.method_6047().method_7909() instanceof TopazLabrysItem && player.method_7261(0.5F) == 1.0F) {

                   player.method_73183().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                           class_3417.field_49924, class_3419.field_15248, 1.0f, 1.0f);
                   serverWorld.method_65096(class_2398.field_11227, entity.method_23317(), entity.method_23323(0.5),
                           entity.method_23321(), 1, 0, 1.0, 0, 0);

                   float base = 6.0f;
                   int sweeping = getSweepingLevel(player);
                   // 6 plus 1.5 per level: level 0 gives 6.0 and level 3 gives 10.5.
                   float sweepDamage = base + 1.5f * sweeping;

                   class_243 ps = entity.method_73189();
                   // A zero-size box at the target's position widened by 2.5 on x and z and 0.25
                   // on y, so 5 by 0.5 by 5 blocks.
                   class_238 box = new class_238(ps, ps).method_1009(2.5, 0.25, 2.5);

                   class_1282 source = world.method_48963().method_48802(player);
                   for (class_1309 e : world.method_8390(class_1309.class, box,
                           other -> other != player && other != entity && player.method_6057(other) && !player.method_5722(other))) {

                       // Strength 0.4 with the direction taken as attacker minus victim on x and
                       // z.
                       e.method_6005(0.4, player.method_23317() - e.method_23317(), player.method_23321() - e.method_23321());
                       e.method_64397(serverWorld, source, sweepDamage);
                   }
               }
           }
           // Returned on every path, including non-server worlds and other items.
           return class_1269.field_5811;
        });
    }

    /**
     * Looks up the enchantment key field_9115 in the registry of the player's world and returns
     * the level method_8203 gives for that player. If the entry is absent, it returns 0.
     */
    private static int getSweepingLevel(class_1657 player) {
        class_2378<class_1887> enchReg = player.method_73183().method_30349().method_30530(class_7924.field_41265);
        Optional<class_6880.class_6883<class_1887>> entry = enchReg.method_46746(class_1893.field_9115);
        return entry.map(e -> class_1890.method_8203(e, player)).orElse(0);
    }
}
