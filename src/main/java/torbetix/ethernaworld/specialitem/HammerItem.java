package torbetix.ethernaworld.specialitem;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_6862;
import net.minecraft.class_9886;

/**
 * The pickaxe stats come on the settings; the hammer keeps the tag of the blocks it also breaks
 * around the mined one, which HammerUsageEvent reads.
 */
public class HammerItem extends class_1792 {
    private final class_6862<class_2248> blocks;

    public HammerItem(class_9886 material, class_6862<class_2248> blocks, class_1792.class_1793 settings) {
        super(settings);
        this.blocks = blocks;
    }

    public class_6862<class_2248> getBlocks() {
        return blocks;
    }
}
