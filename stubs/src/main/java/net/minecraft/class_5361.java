// Stand-in for Minecraft's ExplosionBehavior (class_5361).
package net.minecraft;

public class class_5361 {
    public boolean method_29554(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, float power) {
        return true;
    }
}
