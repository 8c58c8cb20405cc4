// Host stand-in: Minecraft's Text, plain text only.
package net.minecraft;

public record class_2561(String getString) {
    public static class_2561 method_30163(String string) {
        return new class_2561(string);
    }
}
