// Stand-in for Minecraft's DrawContext (class_332): records its draw calls, nothing is rendered.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_332 {
    public final List<String> calls = new ArrayList<>();

    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        calls.add("texture " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2);
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        // Colour and shadow are ignored and only recorded, where the game draws with them.
        calls.add("text " + text + " at " + x + "," + y);
    }
}
