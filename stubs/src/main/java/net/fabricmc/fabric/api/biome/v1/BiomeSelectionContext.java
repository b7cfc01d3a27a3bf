// Stand-in for Fabric API's BiomeSelectionContext: the dimension a biome is found in.
package net.fabricmc.fabric.api.biome.v1;

public record BiomeSelectionContext(String dimension) {
}
