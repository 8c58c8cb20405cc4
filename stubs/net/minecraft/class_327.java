// Host stand-in: Minecraft's TextRenderer; a § code has no width.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        return text.replaceAll("§.", "").length() * 6;
    }
}
