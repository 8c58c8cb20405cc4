// Host stand-in: Minecraft's KeyBinding; the host queues presses in it.
package net.minecraft;

public class class_304 {
    public final String name, category;
    public final int code;
    public int queuedPresses;

    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.name = name;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (queuedPresses == 0) return false;
        queuedPresses--;
        return true;
    }
}
