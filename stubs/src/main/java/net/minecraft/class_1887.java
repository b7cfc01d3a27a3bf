// Stand-in for Minecraft's Enchantment (class_1887): read from data/<ns>/enchantment/<id>.json.
package net.minecraft;

public record class_1887(class_2561 description, int maxLevel) {
}
