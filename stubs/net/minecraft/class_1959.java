// Host stand-in: Minecraft's Biome; its id comes from the biome registry.
package net.minecraft;

public class class_1959 {
}
