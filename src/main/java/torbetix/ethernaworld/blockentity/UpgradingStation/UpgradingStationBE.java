/*
 * Holds the upgrading station's seven-slot inventory and its counters, exposes them as a sided
 * inventory, and saves items, fuelTime and chargeDuration. Its server-side tick runs
 * USChargingBehavior and then USCraftingBehavior on this object; both edit the public fields
 * directly, and charging calls back into transformInput. That method levels up the pickaxe in slot
 * 1 and rewrites its tool component so pickaxe-mineable blocks mine faster.
 */
package torbetix.ethernaworld.blockentity.UpgradingStation;

import torbetix.ethernaworld.blockentity.ModBlockEntities;
import torbetix.ethernaworld.item.ModMachinery;
import torbetix.ethernaworld.item.ModTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_6885;
import net.minecraft.class_7923;
import net.minecraft.class_9290;
import net.minecraft.class_9334;
import net.minecraft.class_9424;

import org.jetbrains.annotations.NotNull;

public class UpgradingStationBE extends class_2586 implements class_1278 {

    /**
     * chargeDuration counts burning ticks toward cookTimeTotal and resets to 0 when fuel runs out
     * or the tool slot is empty. fuelTime is the burn left from the last fuel item.
     */
    public int chargeDuration;
    public int fuelTime;
    public final int cookTimeTotal = 5;
    /**
     * Ticks until the next craft. It is not saved, so it restarts at 0 after a reload.
     */
    public int craftCooldown = 0;


    public static int size = 7;
    /**
     * Result slot, 7 - 2 = 5.
     */
    public static int USResult = size-2;

    /**
     * Slot 0 holds fuel, 1 the charged tool, 2 to 4 the ingredients and USResult the output. These
     * indices are fixed across the behavior classes, canInsert and the side map.
     */
    public class_2371<class_1799> items = class_2371.method_10213(size, class_1799.field_8037);

    public UpgradingStationBE(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.UPGRADING_STATION_BE, pos, state);
    }



    public class_1263 getInventory() {
        return this;
    }


    @Override
    public int method_5439() {
        return items.size();
    }

    @Override
    public boolean method_5442() {
        for (class_1799 stack : items) {
            if (!stack.method_7960()) return false;
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 result = class_1262.method_5430(items, slot, amount);
        method_5431();
        return result;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = class_1262.method_5428(items, slot);
        method_5431();
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
        // Stores the stack first, then clamps its count in place to this inventory's per-stack
        // limit.
        if (stack.method_7947() > method_5444()) stack.method_7939(method_5444());
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        items.clear();
    }


    @Override
    protected void method_11007(class_11372 writeView) {
        super.method_11007(writeView);
        class_1262.method_5426(writeView, items);
        writeView.method_71465("fuelTime", fuelTime);
        writeView.method_71465("chargeDuration", chargeDuration);
    }

    @Override
    protected void method_11014(class_11368 readView) {
        super.method_11014(readView);
        // A fresh list is built so that slots missing from the saved data read as empty rather
        // than keeping old stacks.
        items = class_2371.method_10213(size, class_1799.field_8037);
        class_1262.method_5429(readView, items);
        fuelTime = readView.method_71424("fuelTime", 0);
        chargeDuration = readView.method_71424("chargeDuration", 0);
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }




    public static void tick(class_1937 world, class_2338 pos, class_2680 state, UpgradingStationBE be) {
        // Runs only on the server. Charging goes before crafting, and the cooldown drops once per
        // tick after both.
        if (world.method_8608()) return;

        USChargingBehavior.ChargingBehavior(world, be);
        USCraftingBehavior.CraftingBehavior(world, be);

        if (be.craftCooldown > 0) be.craftCooldown--;
    }


    public void transformInput() {
        class_1799 input = items.get(1);
        if (input.method_7960())
            return;


        // Only the pickaxe is handled. Its ENERGY and LEVEL components must be present, since both
        // are unboxed to int.
        if (input.method_31574(ModTools.ZENITH_PICKAXE)) {
            int currentEnergy = input.method_58694(ModTools.ENERGY);
            int Level = input.method_58694(ModTools.LEVEL);


            if (Level < 10) {

                // Energy rises by 2 per call, but level-up checks the value read before the add.
                // From 0 it takes 500 calls to reach 1000, and the 501st call raises the level and
                // resets energy.
                if (currentEnergy < 1000)
                    input.method_57379(ModTools.ENERGY, currentEnergy + 2);


                if (currentEnergy >= 1000) {
                    input.method_57379(ModTools.LEVEL, Level + 1);
                    input.method_57379(ModTools.ENERGY, 0);
                    updateToolComponent(input);
                    // Reaching level 10 writes a lore showing MAX and returns. Later calls do
                    // nothing, since Level is no longer below 10.
                    if (Level+1 == 10) {
                        input.method_57379(class_9334.field_49632, new class_9290(List.of(
                                class_2561.method_43469("desc.ethernaworld.zenith_pickaxe.level", "§7" + input.method_58694(ModTools.LEVEL)),
                                class_2561.method_43469("desc.ethernaworld.zenith_pickaxe.xp", "§cMAX")
                        )));
                        return;
                    }
                }
                // Otherwise the lore is rewritten on every call, so it shows energy 0 right after
                // a level-up.
                input.method_57379(class_9334.field_49632, new class_9290(List.of(
                        class_2561.method_43469("desc.ethernaworld.zenith_pickaxe.level", "§7" + input.method_58694(ModTools.LEVEL)),
                        class_2561.method_43469("desc.ethernaworld.zenith_pickaxe.xp", "§7" + input.method_58694(ModTools.ENERGY))
                )));

            }
        }
    }


    public void updateToolComponent(class_1799 stack) {
        int level = stack.method_58695(ModTools.LEVEL, 0);

        float base = 6;
        // Speed grows by 4 per level from 6: level 1 gives 10 and level 10 gives 46.
        float speed = base + level*4f;

        class_9424 existing = stack.method_58694(class_9334.field_50077);
        if (existing == null) return;
        class_6885.class_6888<class_2248> pickaxeMineable = class_7923.field_41175.method_46735(class_3481.field_33715);

        class_9424 updated = getUpdated(pickaxeMineable, speed, existing);
        stack.method_57379(class_9334.field_50077, updated);
    }

    private static @NotNull class_9424 getUpdated(class_6885.class_6888<class_2248> pickaxeMineable, float speed, class_9424 existing) {


        class_9424.class_9425 rule = new class_9424.class_9425( pickaxeMineable, Optional.of(speed), Optional.of(true) );


        // Copies the existing rules, drops any whose block set equals the pickaxe-mineable set,
        // and puts the new rule first so it is checked before the others. The remaining three
        // fields are carried over unchanged.
        List<class_9424.class_9425> rules = new ArrayList<>(existing.comp_2498());
        rules.removeIf(r -> r.comp_2501().equals(pickaxeMineable));
        rules.addFirst(rule);


        return new class_9424(rules, existing.comp_2499(),
                existing.comp_2500(), existing.comp_3480());
    }

    // Bottom exposes the result, top the ingredients, sides the fuel and tool slots
    @Override
    public int[] method_5494(class_2350 side) {
        return switch (side) {
            case field_11036 -> new int[]{2,3,4};
            case field_11033 -> new int[]{USResult};
            default -> new int[]{0, 1};
        };
    }




    @Override
    public boolean method_5492(int slot, class_1799 stack, class_2350 dir) {
        // Direction is ignored here, because method_5494 limits which slots each side sees. The
        // result slot never accepts inserts, and slot 0 takes either shard as fuel.
        if (slot == USResult) return false;
        if (slot == 0) return (stack.method_7909() == ModMachinery.ENERGIFIED_CRYSTAL_SHARD) || (stack.method_7909() == ModMachinery.CRYSTAL_SHARD);
        if (slot == 1) return stack.method_31574(ModTools.ZENITH_PICKAXE);
        if (slot == 2) return stack.method_31574(class_1802.field_27063);
        if (slot == 3) return stack.method_31574(class_1802.field_8155);
        if (slot == 4) return stack.method_31574(class_1802.field_8397);
        return false;
    }



    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 direction) {
        // Only the result slot can be extracted, from whichever side lists it.
        return slot == USResult;
    }

}
