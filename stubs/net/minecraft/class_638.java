// Host stand-in: Minecraft's client world; a block the host did not place is stone.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    public final Map<class_2338, class_2248> blocks = new HashMap<>();
    public final Map<class_2338, Integer> blockLight = new HashMap<>();
    public class_1959 biome;
    private final class_5455 registries = new class_5455();
    private final class_5321<class_638> dimension = new class_5321<>(new class_2960("minecraft", "overworld"));

    public class_2680 method_8320(class_2338 pos) {
        return new class_2680(blocks.getOrDefault(pos, class_2246.field_10340));
    }

    public int method_8314(class_1944 type, class_2338 pos) {
        return blockLight.getOrDefault(pos, 0);
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return new class_6880<>(biome);
    }

    public class_5455 method_30349() {
        return registries;
    }

    public class_5321<class_638> method_27983() {
        return dimension;
    }
}
