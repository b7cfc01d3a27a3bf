// Stand-in for Minecraft's ApplyEffectsConsumeEffect (class_10132): an effect given with a probability on eating.
package net.minecraft;

public record class_10132(class_1293 effect, float probability) {
}
