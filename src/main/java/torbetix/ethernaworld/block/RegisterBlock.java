/*
 * Creates blocks and registers each one together with a matching block item under the same
 * mod-namespaced id. All four helpers follow one pattern: build a block key, attach it to the
 * settings given to the block's constructor, build an item key from the same name, wrap the block
 * in an item, and register both. The helpers differ in which constructor they call and in whether
 * the block or the item is registered first.
 */
package torbetix.ethernaworld.block;

import java.util.function.Function;

import torbetix.ethernaworld.EthernaWorld;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8177;

public class RegisterBlock {

    // Enregistre un bloc de type trappe et son BlockItem associé
    public static class_2533 registerTrapdoorBlock(String name, class_4970.class_2251 settings) {
        // The block key and the item key share the identifier ethernaworld:<name>. Only the
        // registry each one points into differs.
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(EthernaWorld.MOD_ID, name));
        // The key is attached to the settings before the block is constructed, which is why it is
        // built first.
        class_2533 block = new class_2533(class_8177.field_42821, settings.method_63500(blockKey));

        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(EthernaWorld.MOD_ID, name));
        class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemKey));
        // Here the item is registered before its block. The last call registers the block and
        // returns it, so callers get the object the registry holds.
        class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);

        return class_2378.method_39197(class_7923.field_41175, blockKey, block);
    }

    // Enregistre un bloc générique et sa BlockItem associée
    public static <T extends class_2248> T register(String name, Function<class_4970.class_2251, T> blockFactory, class_4970.class_2251 settings) {
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(EthernaWorld.MOD_ID, name));
        // The factory receives settings already tied to the key, so any constructor that takes
        // settings works, such as ProtectiveCore::new in ModBlock.
        T block = blockFactory.apply(settings.method_63500(blockKey));
        // Unlike the other three helpers, this one registers the block before its item and returns
        // the local variable rather than the result of the register call.
        class_2378.method_39197(class_7923.field_41175, blockKey, block);

        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(EthernaWorld.MOD_ID, name));
        class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemKey));
        class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);

        return block;

    }

    // Enregistre un bloc de type escalier
    public static class_2510 registerStairBlock(String name, class_2680 blockState, class_4970.class_2251 settings) {
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(EthernaWorld.MOD_ID, name));
        // blockState is the base state the stairs are built from. ModBlock passes the default
        // state of a block registered earlier.
        class_2510 block = new class_2510(blockState, settings.method_63500(blockKey));

        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(EthernaWorld.MOD_ID, name));
        class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemKey));
        class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);

        return class_2378.method_39197(class_7923.field_41175, blockKey, block);
    }

    // Enregistre un bloc de type dalle
    public static class_2482 registerSlabBlock(String name, class_4970.class_2251 settings) {
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(EthernaWorld.MOD_ID, name));
        // Slabs are built from the key-bearing settings alone, with no base state.
        class_2482 block = new class_2482(settings.method_63500(blockKey));

        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(EthernaWorld.MOD_ID, name));
        class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemKey));
        class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);

        return class_2378.method_39197(class_7923.field_41175, blockKey, block);
    }

}
