/*
 * Draws a list of text lines in the HUD callback on each frame. A render clears the list, lets the
 * mining, environmental, tracker and stats modules append to it through addLine, then paints each
 * line over its own translucent box, stacked downward from hudX and hudY. The list is shared with
 * those modules only for the length of one render.
 */
package com.torvivex.miningassistant;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class HudRenderer implements HudRenderCallback {
    private final ModConfig config;
    private final List<String> lines = new ArrayList<>();

    public HudRenderer(ModConfig config) {
        this.config = config;
    }

    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
        // Both early returns come before clear, so no modules run and nothing is drawn while the
        // HUD is off or field_1842 is set.
        if (!config.hudEnabled) return;
        class_310 client = class_310.method_1551();
        if (client.field_1690.field_1842) return;

        class_327 textRenderer = client.field_1772;
        // Without this clear, lines from every earlier frame would pile up and the list would grow
        // on each render.
        lines.clear();

        // Collect data from modules
        collectData(client);

        int x = config.hudX;
        int y = config.hudY;
        int padding = 2;
        // hudOpacity from 0 to 1 becomes 0 to 255 in the top byte with zero colour bits; for
        // example 0.5 gives (int) 127.5 = 127, and 127 << 24 = 0x7F000000.
        int bgColor = (int) (config.hudOpacity * 255) << 24;

        for (String line : lines) {
            int width = textRenderer.method_1727(line);
            // The box starts 2 pixels above the text, while each step moves y by line height plus
            // 2, so the next box's top lands exactly on this box's bottom edge. An empty spacer
            // line still gets a 4-pixel-wide box.
            drawContext.method_25294(x - padding, y - padding, x + width + padding, y + textRenderer.field_2000, bgColor);
            drawContext.method_51433(textRenderer, line, x, y, 0xFFFFFF, true);
            y += textRenderer.field_2000 + padding;
        }
    }

    private void collectData(class_310 client) {
        // Section 1: Core Mining Info & Environmental
        MiningModules.updateMiningHud(this, client, config);
        // The empty strings split the output into sections and are added whether or not the
        // neighbouring modules wrote anything.
        lines.add("");
        EnvironmentalModules.updateLavaWarning(this, client, config);
        EnvironmentalModules.updateCaveAssistant(this, client, config);
        EnvironmentalModules.updateAncientCityAssistant(this, client, config);

        // Section 2: Resource & Analysis Tools
        lines.add("");
        MiningModules.updateOreAssistant(this, client, config);
        MiningModules.updateOreProbability(this, client, config);
        MiningModules.updateRecommendations(this, client, config);

        // Section 3: Trackers & Logs
        lines.add("");
        ResourceTracker.updateResourceTracker(this, client, config);
        
        // Section 4: Session Stats
        lines.add("");
        SessionStats.updateStats(this, client, config);
    }

    /**
     * Only useful while collectData runs, since the next onHudRender clears whatever was added.
     */
    public void addLine(String line) {
        lines.add(line);
    }
}
