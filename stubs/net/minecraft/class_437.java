// Host stand-in: Minecraft's Screen, holding its buttons; its render draws the background, then them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public final class_2561 field_22785;
    public int field_22789, height;
    public class_310 field_22787;
    public class_327 field_22793;
    private final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        this.height = height;
        method_25426();
    }

    protected void method_25426() {
    }

    protected void method_37063(class_4185 button) {
        buttons.add(button);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        buttons.forEach(button -> button.draw(context, field_22793));
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, height, 0xC0101010);
    }

    public void click(int x, int y) {
        buttons.stream().anyMatch(button -> button.click(x, y));
    }
}
