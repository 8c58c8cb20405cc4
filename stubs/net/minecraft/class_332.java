// Host stand-in: Minecraft's DrawContext. It records what is drawn, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** A fill has no text. */
    public record Drawn(String text, int x1, int y1, int x2, int y2, int color) {}

    public final List<Drawn> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(new Drawn(null, x1, y1, x2, y2, color));
    }

    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add(new Drawn(text, x, y, x + renderer.method_1727(text), y + renderer.field_2000, color));
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        method_51433(renderer, text.getString(), centerX - renderer.method_1727(text.getString()) / 2, y, color, true);
    }
}
