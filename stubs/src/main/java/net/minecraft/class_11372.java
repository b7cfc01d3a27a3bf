// Stand-in for Minecraft's WriteView (class_11372): saved values kept by key.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_11372 {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void method_71469(String key, String value) {
        values.put(key, value);
    }

    public void method_71465(String key, int value) {
        values.put(key, value);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public class_11368 read() {
        return new class_11368(values);
    }
}
