// Stand-in for Minecraft's AbstractBlock (class_4970): block settings and block states.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    // Stand-in for AbstractBlock.Settings.
    public static class class_2251 {
        class_5321<class_2248> key;
        public float hardness;
        public float resistance;
        public boolean requiresTool;
        public boolean opaque = true;
        public class_2498 sounds;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9632(float strength) {
            this.hardness = strength;
            this.resistance = strength;
            return this;
        }

        public class_2251 method_36557(float resistance) {
            // No clamping here; the game keeps resistance at zero or above.
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_29292() {
            this.requiresTool = true;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            this.sounds = sounds;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }
    }

    // Stand-in for AbstractBlock.AbstractBlockState: the block of a state.
    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        public class_2248 method_26204() {
            return block;
        }

        public boolean method_26164(class_6862<class_2248> tag) {
            return class_7923.field_41175.method_46735(tag).method_40241(class_7923.field_41175.method_47983(block));
        }

        public boolean method_26215() {
            // Only this one block counts as air here; the game reads an air flag that also covers
            // cave and void air.
            return block == class_2246.field_10124;
        }

        /**
         * A player using the block, as the game hands the click on to the block's use.
         */
        public class_1269 use(class_1937 world, class_1657 player, class_3965 hit) {
            return block.method_55766((class_2680) this, world, hit.blockPos(), player, hit);
        }

        @Override
        public String toString() {
            return "Block{" + block + "}";
        }
    }
}
