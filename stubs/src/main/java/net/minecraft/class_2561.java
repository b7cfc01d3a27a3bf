// Stand-in for Minecraft's Text (class_2561): a translation key with its arguments, or a literal.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public final class class_2561 {
    private final String key;
    private final List<Object> args;
    private final String literal;

    private class_2561(String key, List<Object> args, String literal) {
        this.key = key;
        this.args = args;
        this.literal = literal;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, List.of(), null);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, Arrays.asList(args), null);
    }

    public static class_2561 method_30163(String literal) {
        return new class_2561(null, List.of(), literal);
    }

    public String key() {
        return key;
    }

    public List<Object> args() {
        return args;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2561 t && java.util.Objects.equals(key, t.key) && args.equals(t.args) && java.util.Objects.equals(literal, t.literal);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, args, literal);
    }

    @Override
    public String toString() {
        // Prints the literal, or the key followed by the argument list, which is not the format
        // Minecraft's Text uses.
        return literal != null ? literal : key + args;
    }
}
