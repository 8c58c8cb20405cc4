// Host stand-in: Minecraft's RenderTickCounter, a type only.
package net.minecraft;

public interface class_9779 {
}
