// Stand-in for Minecraft's Explosion (class_1927): destroys the blocks within its power that its behavior allows.
package net.minecraft;

/**
 * Clears allowed blocks in a sphere of radius power, ignoring blast resistance, drops and entity
 * damage.
 */
public class class_1927 {
    private final class_1937 world;
    private final class_2338 center;
    private final float power;
    private final class_5361 behavior = new class_5361();

    public class_1927(class_1937 world, class_2338 center, float power) {
        this.world = world;
        this.center = center;
        this.power = power;
    }

    public void explode() {
        int r = (int) Math.ceil(power);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    class_2338 pos = center.method_10069(dx, dy, dz);
                    class_2680 state = world.method_8320(pos);
                    if (dx * dx + dy * dy + dz * dz <= power * power && !state.method_26215() && behavior.method_29554(this, world, pos, state, power)) {
                        world.method_8650(pos, false);
                    }
                }
            }
        }
    }
}
