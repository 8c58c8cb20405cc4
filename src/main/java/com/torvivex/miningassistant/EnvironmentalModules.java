/*
 * Adds hazard and surroundings lines to the HUD by probing the world around the player's block
 * position. Each check returns at once when its config flag is off or there is no player, then
 * appends coloured text through HudRenderer.addLine. HudRenderer.collectData calls all three in a
 * fixed order during every render, so the blocks are scanned again on each frame.
 */
package com.torvivex.miningassistant;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7924;

public class EnvironmentalModules {

    public static void updateLavaWarning(HudRenderer hud, class_310 mc, ModConfig config) {
        if (!config.showLavaWarning) return;
        class_746 player = mc.field_1724;
        if (player == null) return;

        class_2338 pos = player.method_24515();
        class_638 world = mc.field_1687;
        
        // Scan nearby blocks for lava and report the first one found
        int radius = 5;
        // The cube is 11 by 11 by 11, 1331 positions, walked x first, then y, then z. Scanning
        // stops at the first match in that order rather than at the nearest one, so lava at offset
        // (-5, 0, 0) is reported even if more lies at (1, 0, 0).
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 checkPos = pos.method_10069(x, y, z);
                    if (world.method_8320(checkPos).method_27852(class_2246.field_10164)) {
                        double dist = Math.sqrt(pos.method_10262(checkPos));
                        hud.addLine(String.format("§c§l(!) LAVA NEARBY: %.1fm", dist));
                        return;
                    }
                }
            }
        }
    }

    public static void updateCaveAssistant(HudRenderer hud, class_310 mc, ModConfig config) {
        if (!config.showCaveAssistant) return;
        class_746 player = mc.field_1724;
        if (player == null) return;

        class_2338 pos = player.method_24515();
        class_638 world = mc.field_1687;

        // Check for air pockets around the player to guess if we're in a cave
        int airCount = 0;
        int radius = 3;
        // A radius of 3 gives a 7 by 7 by 7 cube of 343 positions, including the player's own
        // block.
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    if (world.method_8320(pos.method_10069(x, y, z)).method_26215()) {
                        airCount++;
                    }
                }
            }
        }
        
        // Thresholds on the count: 21 or more gives High, 6 to 20 gives Moderate, and 5 or fewer
        // adds no line at all.
        if (airCount > 20) {
            hud.addLine("§7Cave Likelihood: §aHigh");
        } else if (airCount > 5) {
            hud.addLine("§7Cave Likelihood: §eModerate");
        }
    }

    public static void updateAncientCityAssistant(HudRenderer hud, class_310 mc, ModConfig config) {
        if (!config.showAncientCityAssistant) return;
        class_746 player = mc.field_1724;
        if (player == null) return;

        class_2338 pos = player.method_24515();
        // Takes the path part of the biome's registry id at the player's position, the same lookup
        // MiningModules uses for its Biome line.
        String biomeName = mc.field_1687.method_30349()
                .method_30530(class_7924.field_41236)
                .method_10221(mc.field_1687.method_23753(pos).comp_349()).method_12832();

        if (biomeName.contains("deep_dark")) {
            hud.addLine("§3§l(!) DEEP DARK DETECTED");
            // Needs the deep_dark match first; Y -41 adds the second line, while Y -40 does not.
            if (pos.method_10264() < -40) {
                hud.addLine("§bAncient City Possible nearby!");
            }
        }
    }
}
