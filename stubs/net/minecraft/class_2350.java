// Host stand-in: Minecraft's Direction, the horizontal ones in yaw order.
package net.minecraft;

public enum class_2350 {
    SOUTH, WEST, NORTH, EAST;

    public String method_10151() {
        return name().toLowerCase();
    }
}
