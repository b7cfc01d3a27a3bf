// Stand-in for Minecraft's PlacedFeature (class_6796): a placed feature read from data.
package net.minecraft;

public record class_6796(class_2960 feature) {
}
