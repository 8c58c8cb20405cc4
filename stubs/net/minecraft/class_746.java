// Host stand-in: Minecraft's client player, a position and a yaw.
package net.minecraft;

public class class_746 {
    public class_243 pos = new class_243(0, 0, 0);
    public float yaw;

    public class_243 method_19538() {
        return pos;
    }

    public double method_23318() {
        return pos.y();
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.x()), (int) Math.floor(pos.y()), (int) Math.floor(pos.z()));
    }

    /** Yaw 0 faces south, 90 west, 180 north, 270 east. */
    public class_2350 method_5735() {
        return class_2350.values()[Math.floorMod(Math.round(yaw / 90), 4)];
    }
}
