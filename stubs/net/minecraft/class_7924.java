// Host stand-in: Minecraft's RegistryKeys.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1959>> field_41236 = new class_5321<>(new class_2960("minecraft", "worldgen/biome"));
}
