package com.torvivex.miningassistant;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public boolean hudEnabled = true;
    public int hudX = 10;
    public int hudY = 10;
    // 0 to 1
    public float hudOpacity = 0.5f;
    public boolean showMiningHud = true;
    public boolean showLavaWarning = true;
    public boolean showCaveAssistant = true;
    public boolean showAncientCityAssistant = true;
    public boolean showOreAssistant = true;
    public boolean showOreProbability = true;
    public boolean showRecommendations = true;
    public boolean showResourceTracker = true;
    public boolean showSessionStats = true;

    private static Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve(MiningAssistantClient.MOD_ID + ".json");
    }

    /**
     * With no file, the defaults are written to it. A key missing from the file keeps its default.
     */
    public static ModConfig load() {
        Path path = path();
        if (Files.notExists(path)) {
            ModConfig config = new ModConfig();
            config.save();
            return config;
        }
        try (Reader reader = Files.newBufferedReader(path)) {
            return Objects.requireNonNull(GSON.fromJson(reader, ModConfig.class), "empty file");
        } catch (IOException | RuntimeException e) {
            MiningAssistantClient.LOGGER.warn("Could not read {}, using the defaults: {}", path, e.toString());
            return new ModConfig();
        }
    }

    public void save() {
        Path path = path();
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(this));
        } catch (IOException e) {
            MiningAssistantClient.LOGGER.warn("Could not save {}: {}", path, e.toString());
        }
    }
}
