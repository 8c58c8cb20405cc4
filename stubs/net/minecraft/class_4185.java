// Host stand-in: Minecraft's ButtonWidget, its builder and its press callback.
package net.minecraft;

public class class_4185 {
    private class_2561 message;
    private final class_4241 onPress;
    private int x, y, width, height;

    private class_4185(class_2561 message, class_4241 onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(new class_4185(message, onPress));
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    void draw(class_332 context, class_327 renderer) {
        context.method_25294(x, y, x + width, y + height, 0xFF606060);
        context.method_27534(renderer, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }

    boolean click(int px, int py) {
        boolean on = px >= x && px < x + width && py >= y && py < y + height;
        if (on) onPress.onPress(this);
        return on;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public record class_7840(class_4185 button) {
        public class_7840 method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
