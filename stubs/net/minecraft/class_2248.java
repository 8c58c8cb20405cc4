// Host stand-in: Minecraft's Block, with its English name.
package net.minecraft;

public class class_2248 {
    private final String name;

    public class_2248(String name) {
        this.name = name;
    }

    public class_2561 method_9518() {
        return class_2561.method_30163(name);
    }
}
