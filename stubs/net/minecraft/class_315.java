// Host stand-in: Minecraft's game options; field_1842 is the HUD hidden with F1.
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
