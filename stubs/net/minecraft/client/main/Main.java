// Host stand-in: the game, as a launcher. It loads the mod as Fabric Loader does, drives it with
// frames, ticks, key presses, screen clicks and block breaks, and prints each frame.
package net.minecraft.client.main;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7924;

public class Main {
    private static class_310 client;

    /** A new game: a world of stone in plains, its player, and the mod loaded. */
    public static class_310 start() {
        HudRenderCallback.EVENT.listeners.clear();
        ClientTickEvents.END_CLIENT_TICK.listeners.clear();
        ClientPlayerBlockBreakEvents.AFTER.listeners.clear();
        KeyBindingHelper.BY_CODE.clear();
        client = new class_310(400, 240);
        client.field_1687 = new class_638();
        client.field_1687.biome = biome("plains");
        client.field_1724 = new class_746();
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        return client;
    }

    public static class_1959 biome(String path) {
        class_1959 biome = new class_1959();
        client.field_1687.method_30349().method_30530(class_7924.field_41236).ids.put(biome, new class_2960("minecraft", path));
        return biome;
    }

    public static class_332 frame() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, null));
        if (client.screen != null) client.screen.method_25394(context, 0, 0, 0);
        return context;
    }

    public static void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
    }

    public static void press(int keyCode) {
        KeyBindingHelper.BY_CODE.get(keyCode).queuedPresses++;
    }

    /** Clicks the middle of where the frame drew the label. */
    public static void click(class_332 frame, String label) {
        class_332.Drawn text = frame.drawn.stream().filter(d -> label.equals(d.text())).findFirst().orElseThrow();
        client.screen.click((text.x1() + text.x2()) / 2, (text.y1() + text.y2()) / 2);
    }

    public static void breakBlock(class_2338 pos) {
        ClientPlayerBlockBreakEvents.AFTER.listeners.forEach(listener -> listener.afterBlockBreak(client.field_1687, client.field_1724, pos, client.field_1687.method_8320(pos)));
        client.field_1687.blocks.put(pos, class_2246.field_10124);
    }

    private static void fill(class_2248 block, int x1, int y1, int z1, int x2, int y2, int z2) {
        for (int x = x1; x <= x2; x++)
            for (int y = y1; y <= y2; y++)
                for (int z = z1; z <= z2; z++) client.field_1687.blocks.put(new class_2338(x, y, z), block);
    }

    private static void show(String step) {
        System.out.println("== " + step);
        for (class_332.Drawn d : frame().drawn) {
            String text = d.text() == null ? "box, colour " + Integer.toHexString(d.color()) : "text: " + d.text().replaceAll("§.", "");
            System.out.printf("   (%d,%d)-(%d,%d) %s%n", d.x1(), d.y1(), d.x2(), d.y2(), text);
        }
    }

    public static void main(String[] args) {
        start();
        client.field_1724.yaw = 180;
        fill(class_2246.field_10124, 0, 70, 0, 16, 80, 16);
        client.field_1724.pos = new class_243(8.5, 70, 8.5);
        show("On the surface at Y 70, facing north");
        fill(class_2246.field_10124, 19, 30, 7, 21, 31, 9);
        fill(class_2246.field_10442, 22, 30, 7, 22, 30, 8);
        fill(class_2246.field_29027, 22, 31, 8, 22, 31, 8);
        fill(class_2246.field_10164, 23, 34, 8, 23, 34, 8);
        client.field_1687.blockLight.put(new class_2338(20, 30, 8), 14);
        client.field_1724.yaw = 270;
        client.field_1724.pos = new class_243(20.5, 30, 8.5);
        show("In a cave at Y 30 by a torch, lava 5 blocks away");
        for (int i = 0; i < 4; i++) breakBlock(new class_2338(22, 30 + i / 2, 7 + i % 2));
        show("Broke two diamond ores, a stone block and a deepslate iron ore");
        client.field_1687.biome = biome("deep_dark");
        fill(class_2246.field_10124, 19, -59, 7, 21, -58, 9);
        client.field_1724.pos = new class_243(20.5, -59, 8.5);
        show("In the deep dark at Y -59");
        // GLFW's code for a letter key is the capital letter.
        for (char key : "OOP".toCharArray()) {
            press(key);
            tick();
            show("Pressed " + key);
        }
        for (String label : new String[] {"Move HUD Right", "Move HUD Right", "Move HUD Left", "HUD: ON", "HUD: OFF", "Done"}) {
            click(frame(), label);
            show("Clicked " + label);
        }
    }
}
