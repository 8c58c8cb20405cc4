// Host stand-in: Minecraft's BlockPos, its X, Y and Z.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(method_10263 + dx, method_10264 + dy, method_10260 + dz);
    }

    public double method_10262(class_2338 other) {
        int dx = method_10263 - other.method_10263, dy = method_10264 - other.method_10264, dz = method_10260 - other.method_10260;
        return dx * dx + dy * dy + dz * dz;
    }
}
