// Host stand-in: Minecraft's client (MinecraftClient), one instance.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_437 screen;
    private final int width, height;

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Opens a screen at the window's size; null closes it. */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, width, height);
    }
}
