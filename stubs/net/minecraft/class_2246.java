// Host stand-in: Minecraft's Blocks, the few that the mod and the host use.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("Air");
    public static final class_2248 field_10340 = new class_2248("Stone");
    public static final class_2248 field_10164 = new class_2248("Lava");
    public static final class_2248 field_10442 = new class_2248("Diamond Ore");
    public static final class_2248 field_29029 = new class_2248("Deepslate Diamond Ore");
    public static final class_2248 field_10212 = new class_2248("Iron Ore");
    public static final class_2248 field_29027 = new class_2248("Deepslate Iron Ore");
    public static final class_2248 field_10571 = new class_2248("Gold Ore");
    public static final class_2248 field_29026 = new class_2248("Deepslate Gold Ore");
    public static final class_2248 field_10013 = new class_2248("Emerald Ore");
    public static final class_2248 field_29220 = new class_2248("Deepslate Emerald Ore");
    public static final class_2248 field_10418 = new class_2248("Coal Ore");
    public static final class_2248 field_29219 = new class_2248("Deepslate Coal Ore");
    public static final class_2248 field_10080 = new class_2248("Redstone Ore");
    public static final class_2248 field_29030 = new class_2248("Deepslate Redstone Ore");
    public static final class_2248 field_22109 = new class_2248("Ancient Debris");
}
