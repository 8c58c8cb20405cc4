// Host stand-in: Fabric Loader. The game dir is the working directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of("config").toAbsolutePath();
    }

    /** Creates the classes that fabric.mod.json on the classpath names under entrypoints.key. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            String json = new String(FabricLoader.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), "UTF-8");
            for (JsonElement name : JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the " + key + " entrypoints", e);
        }
        return entrypoints;
    }
}
