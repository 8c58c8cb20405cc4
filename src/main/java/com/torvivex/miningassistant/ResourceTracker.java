/*
 * Counts mined ore blocks for as long as the program runs. The block-break listener calls
 * onBlockMined, which keeps only blocks that pass a fixed identity check, and the HUD reads the
 * counts back each frame. Nothing here removes entries, so the totals only grow.
 */
package com.torvivex.miningassistant;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_310;

public class ResourceTracker {
    private static final Map<class_2248, Integer> foundOres = new HashMap<>();

    public static void onBlockMined(class_2248 block) {
        if (isOre(block)) {
            // The first mine of a block stores 0 + 1 = 1; each later one adds 1 to its count.
            foundOres.put(block, foundOres.getOrDefault(block, 0) + 1);
        }
    }

    private static boolean isOre(class_2248 block) {
        // Reference comparison against thirteen fixed block constants; any other block is ignored
        // and never enters the map.
        return block == class_2246.field_10442 || block == class_2246.field_29029 ||
               block == class_2246.field_10212 || block == class_2246.field_29027 ||
               block == class_2246.field_10571 || block == class_2246.field_29026 ||
               block == class_2246.field_10013 || block == class_2246.field_29220 ||
               block == class_2246.field_10418 || block == class_2246.field_29219 ||
               block == class_2246.field_10080 || block == class_2246.field_29030 ||
               block == class_2246.field_22109;
    }

    public static void updateResourceTracker(HudRenderer hud, class_310 mc, ModConfig config) {
        // With no ores counted yet, even the header is skipped.
        if (!config.showResourceTracker || foundOres.isEmpty()) return;

        hud.addLine("§6Resources Found:");
        // HashMap iteration order is unspecified, so the lines may come out in a different order
        // once new blocks are added.
        foundOres.forEach((block, count) -> {
            String name = block.method_9518().getString();
            hud.addLine(String.format(" - %s: %d", name, count));
        });
    }
}
