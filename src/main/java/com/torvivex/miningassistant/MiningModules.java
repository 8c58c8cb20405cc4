/*
 * Supplies the HUD's position readout and several depth-based mining hints. Every method returns
 * early when its config flag is off or there is no player, then derives its text from the player's
 * block position, mostly its Y value, and appends it through HudRenderer.addLine. Each module uses
 * its own fixed Y bands, so the hints can disagree at the same depth: at Y 10 the ore assistant
 * says Average, while the probability line shows gold and iron.
 */
package com.torvivex.miningassistant;

import net.minecraft.class_1944;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_7924;

public class MiningModules {

    public static void updateMiningHud(HudRenderer hud, class_310 mc, ModConfig config) {
        if (!config.showMiningHud) return;
        class_746 player = mc.field_1724;
        if (player == null) return;

        int y = player.method_24515().method_10264();
        hud.addLine(String.format("§7Y Level: §f%d", y));
        
        String biomeKey = mc.field_1687.method_30349()
                .method_30530(class_7924.field_41236)
                .method_10221(mc.field_1687.method_23753(player.method_24515()).comp_349()).method_12832();
        
        hud.addLine(String.format("§7Biome: §f%s", biomeKey));
        String dimension = mc.field_1687.method_27983().method_29177().method_12832();
        hud.addLine(String.format("§7Dimension: §f%s", dimension));
        // An arithmetic shift by 4 floors toward negative infinity, so block x -17 gives chunk -2,
        // where dividing by 16 would give -1.
        hud.addLine(String.format("§7Chunk: §f%d, %d", player.method_24515().method_10263() >> 4, player.method_24515().method_10260() >> 4));
        
        int lightLevel = mc.field_1687.method_8314(class_1944.field_9282, player.method_24515());
        hud.addLine(String.format("§7Light: §f%d", lightLevel));
        hud.addLine(String.format("§7Facing: §f%s", player.method_5735().method_10151()));
    }

    public static void updateOreAssistant(HudRenderer hud, class_310 mc, ModConfig config) {
        if (!config.showOreAssistant) return;
        class_746 player = mc.field_1724;
        if (player == null) return;

        int y = player.method_24515().method_10264();
        String bestOres = "";
        String quality = "";

        // Bands: below -50 is Excellent, -50 to -1 is Good, 0 to 63 is Average, and 64 or above is
        // Poor; so Y -50 reads Good and Y 64 reads Poor. The else branch covers every remaining
        // case, so the empty starting strings are always replaced.
        if (y < -50) {
            bestOres = "Diamond, Redstone";
            quality = "§aExcellent";
        } else if (y < 0) {
            bestOres = "Iron, Gold, Lapis";
            quality = "§2Good";
        } else if (y < 64) {
            bestOres = "Coal, Copper, Iron";
            quality = "§eAverage";
        } else {
            bestOres = "Coal";
            quality = "§cPoor";
        }

        hud.addLine(String.format("§6Best Ores: §f%s", bestOres));
        hud.addLine(String.format("§6Quality: %s", quality));
    }

    public static void updateOreProbability(HudRenderer hud, class_310 mc, ModConfig config) {
        if (!config.showOreProbability) return;
        class_746 player = mc.field_1724;
        if (player == null) return;
        
        int y = player.method_24515().method_10264();
        // Simplified probability info
        if (y < -50) {
            hud.addLine("§bDiamond: ~2.5% §8| §cRedstone: ~4%");
        } else if (y < 16) {
            hud.addLine("§eGold: ~1.5% §8| §fIron: ~3%");
        } else {
            hud.addLine("§8Coal: ~5% §8| §fIron: ~2%");
        }
    }

    public static void updateRecommendations(HudRenderer hud, class_310 mc, ModConfig config) {
        if (!config.showRecommendations) return;
        class_746 player = mc.field_1724;
        if (player == null) return;
        
        int y = player.method_24515().method_10264();
        // Y -57 still says go deeper, and Y -58 or below switches to the strip-mine line.
        if (y > -58) {
            hud.addLine("§dRecommendation: §fGo deeper for Diamonds (-58)");
        } else {
            hud.addLine("§dRecommendation: §fStrip mine at Y -58");
        }
        
        // Both bounds are strict, so only Y 1 to 63 adds this line; at Y 30 two recommendation
        // lines appear, while Y 0 and Y 64 get just the first.
        if (y > 0 && y < 64) {
            hud.addLine("§dRecommendation: §fLook for Iron in mountain biomes");
        }
    }
}
