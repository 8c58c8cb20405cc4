/*
 * Builds a settings screen over the shared ModConfig, with buttons that flip the HUD, shift its
 * horizontal offset and leave the screen. Each callback edits the config object in place and calls
 * save at once, so the HUD, which reads that same object, shows the change on its next frame
 * without waiting for Done.
 */
package com.torvivex.miningassistant;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    private final ModConfig config;

    public ConfigScreen(ModConfig config) {
        super(class_2561.method_30163("Mining Assistant Config"));
        this.config = config;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        
        // The label is built from hudEnabled when the screen is set up and rebuilt after each
        // toggle, so two presses bring the flag and its text back to where they started.
        this.method_37063(class_4185.method_46430(class_2561.method_30163("HUD: " + (config.hudEnabled ? "ON" : "OFF")), button -> {
            config.hudEnabled = !config.hudEnabled;
            button.method_25355(class_2561.method_30163("HUD: " + (config.hudEnabled ? "ON" : "OFF")));
            config.save();
        }).method_46434(centerX - 100, 40, 200, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_30163("Move HUD Right"), button -> {
            config.hudX += 10;
            config.save();
        }).method_46434(centerX - 100, 70, 95, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_30163("Move HUD Left"), button -> {
            // Left clamps at zero: from hudX 5 a press gives max(0, -5) = 0, while Right just adds
            // 10.
            config.hudX = Math.max(0, config.hudX - 10);
            config.save();
        }).method_46434(centerX + 5, 70, 95, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_30163("Done"), button -> {
            // Hands null to the same method_1507 that the open-config key uses to show this
            // screen.
            this.field_22787.method_1507(null);
        }).method_46434(centerX - 100, 160, 200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Super draws the background and the buttons, then the title goes on top.
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
    }
}
