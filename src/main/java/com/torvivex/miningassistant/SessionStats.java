/*
 * Keeps session totals in static fields: the start time taken when the class is initialised, a
 * blocks-mined count raised by the break listener, and a distance added up from the player's
 * position. The distance only grows inside updateStats, which runs just while the HUD and this
 * section are shown.
 */
package com.torvivex.miningassistant;

import net.minecraft.class_243;
import net.minecraft.class_310;

public class SessionStats {
    private static long startTime = System.currentTimeMillis();
    private static int blocksMined = 0;
    private static double distanceTraveled = 0;
    /**
     * Null until the first update with a player, so that first frame adds no distance.
     */
    private static class_243 lastPos = null;

    public static void incrementBlocksMined() {
        blocksMined++;
    }

    public static void updateStats(HudRenderer hud, class_310 mc, ModConfig config) {
        if (!config.showSessionStats) return;

        if (mc.field_1724 != null) {
            class_243 currentPos = mc.field_1724.method_19538();
            if (lastPos != null) {
                // Only count movement below Y 60
                if (mc.field_1724.method_23318() < 60) { // Heuristic for mining mode
                    distanceTraveled += currentPos.method_1022(lastPos);
                }
            }
            // lastPos only moves while this method runs, so after frames where the HUD skipped it,
            // the next step adds the whole move since then, if the player is below Y 60.
            lastPos = currentPos;
        }

        // Whole seconds since startTime; 125000 ms gives 125 s, shown as 02:05. Minutes are not
        // wrapped into hours, so 3700 s shows 61:40.
        long duration = (System.currentTimeMillis() - startTime) / 1000;
        long minutes = duration / 60;
        long seconds = duration % 60;

        hud.addLine("§6Session Statistics:");
        hud.addLine(String.format(" - Blocks Mined: %d", blocksMined));
        hud.addLine(String.format(" - Distance: %.1fm", distanceTraveled));
        hud.addLine(String.format(" - Duration: %02d:%02d", minutes, seconds));
    }
}
