/*
 * Makes class_5361.method_29554 return false for any position near a ProtectiveCoreBE. It does
 * this by scanning the block entities of the surrounding chunks before the original method runs.
 * The injection returns early, leaving the original result, when the world is not a class_1937 or
 * no core is near.
 */
package torbetix.ethernaworld.mixin.block;

import torbetix.ethernaworld.blockentity.ProtectiveCore.ProtectiveCoreBE;

import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_5361;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5361.class)
public class ProtectiveCore {
    private static final int RADIUS = 35;

    // Explosions cannot destroy blocks within RADIUS (horizontally) of a protective core
    @Inject(method = "method_29554(Lnet/minecraft/class_1927;Lnet/minecraft/class_1922;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;F)Z", at = @At("HEAD"), cancellable = true)
    private void onCanDestroyBlock(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, float power, CallbackInfoReturnable<Boolean> cir) {
        if (!(world instanceof class_1937 w)) return;

        // Rounds up to whole chunks: (35 + 15) / 16 = 3. So 7 x 7 = 49 chunks are scanned per
        // call, which covers any core within 35 blocks on either axis.
        int chunkRadius = (RADIUS + 15) / 16;
        // The shift by 4 floors toward negative infinity, so block x = -1 maps to chunk -1, not 0.
        int chunkX = pos.method_10263() >> 4;
        int chunkZ = pos.method_10260() >> 4;

        for (int dx = -chunkRadius; dx <= chunkRadius; dx++) {
            for (int dz = -chunkRadius; dz <= chunkRadius; dz++) {
                class_2818 chunk = w.method_8497(chunkX + dx, chunkZ + dz);
                for (class_2586 be : chunk.method_12214().values()) {
                    if (be instanceof ProtectiveCoreBE core) {
                        // The test is a square, not a circle: each horizontal axis must be within
                        // 35 and height is ignored. A core at dx = 35, dz = 35 still protects the
                        // block.
                        if (Math.abs(core.method_11016().method_10263() - pos.method_10263()) <= RADIUS && Math.abs(core.method_11016().method_10260() - pos.method_10260()) <= RADIUS) {
                            // The first matching core decides the result and stops the scan.
                            // Setting a return value on a cancellable inject skips the original
                            // method.
                            cir.setReturnValue(false);
                            return;
                        }
                    }
                }
            }
        }
    }
}
