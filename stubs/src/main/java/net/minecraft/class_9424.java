// Stand-in for Minecraft's ToolComponent (class_9424): mining rules and speeds of a tool.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public record class_9424(List<class_9425> comp_2498, float comp_2499, int comp_2500, boolean comp_3480) {
    public record class_9425(class_6885<class_2248> comp_2501, Optional<Float> comp_2502, Optional<Boolean> comp_2503) {
    }
}
