/*
 * Sets up the mod on the client: it loads one ModConfig and hands that single object to the HUD
 * renderer, the config screen and the key handlers, so a change made through any of them is seen
 * by all the others. It registers two key bindings, O to toggle the HUD and P to open the settings
 * screen, which an end-of-tick listener then polls. A block-break listener feeds ResourceTracker
 * and SessionStats.
 */
package com.torvivex.miningassistant;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MiningAssistantClient implements ClientModInitializer {
    public static final String MOD_ID = "torvivex_mining_assistant";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    private static ModConfig config;
    private static class_304 toggleHudKey;
    private static class_304 openConfigKey;

    @Override
    public void onInitializeClient() {
        LOGGER.info("Initializing Torvivex Mining Assistant...");
        
        // Must run before the HudRenderer is built, because the renderer keeps this reference for
        // its whole life.
        config = ModConfig.load();

        toggleHudKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.torvivex_mining_assistant.toggle_hud",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_O,
                "category.torvivex_mining_assistant.general"
        ));

        openConfigKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.torvivex_mining_assistant.open_config",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_P,
                "category.torvivex_mining_assistant.general"
        ));

        HudRenderer hudRenderer = new HudRenderer(config);
        HudRenderCallback.EVENT.register(hudRenderer);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops until method_1436 reports false, so several presses queued within one tick
            // each flip the flag; an even number leaves it as it was, and each flip is saved.
            while (toggleHudKey.method_1436()) {
                config.hudEnabled = !config.hudEnabled;
                config.save();
            }

            while (openConfigKey.method_1436()) {
                // Each pending press builds a fresh ConfigScreen over the same config.
                client.method_1507(new ConfigScreen(config));
            }
        });

        // The state is the block as it was before the break.
        ClientPlayerBlockBreakEvents.AFTER.register((world, player, pos, state) -> {
            // Every broken block raises the session count, while ResourceTracker keeps only the
            // blocks its ore check accepts.
            ResourceTracker.onBlockMined(state.method_26204());
            SessionStats.incrementBlocksMined();
        });
    }

    /**
     * Returns null if called before onInitializeClient has run.
     */
    public static ModConfig getConfig() {
        return config;
    }
}
