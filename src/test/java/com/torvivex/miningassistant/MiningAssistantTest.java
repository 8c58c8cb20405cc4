package com.torvivex.miningassistant;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_O;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_P;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each test starts the host's game, which loads the mod through fabric.mod.json, then drives it. */
class MiningAssistantTest {
    private static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("torvivex_mining_assistant.json");
    private class_310 client;

    @BeforeEach
    void startWithNoConfigFile() throws Exception {
        startWith(null);
    }

    private void startWith(String configJson) throws Exception {
        if (configJson == null) Files.deleteIfExists(CONFIG);
        else Files.writeString(CONFIG, configJson);
        client = start();
    }

    private static List<String> lines(class_332 frame) {
        return frame.drawn.stream().filter(d -> d.text() != null).map(d -> d.text().replaceAll("§.", "")).toList();
    }

    private List<String> hudAt(double x, double y, double z) {
        client.field_1724.pos = new class_243(x, y, z);
        return lines(frame());
    }

    private void place(int x, int y, int z, class_2248 block) {
        client.field_1687.blocks.put(new class_2338(x, y, z), block);
    }

    /** The number after the prefix on the line that starts with it, 0 with no such line. */
    private static double number(List<String> lines, String prefix) {
        return lines.stream().filter(l -> l.startsWith(prefix)).mapToDouble(l -> Double.parseDouble(l.substring(prefix.length()).replace("m", ""))).sum();
    }

    /** For each Y, the HUD lines that match the pattern, joined by " / ". */
    private void assertLinesByY(String pattern, Map<Integer, String> expectedByY) {
        expectedByY.forEach((y, expected) ->
                assertEquals(expected, String.join(" / ", hudAt(0, y, 0).stream().filter(l -> l.matches(".*(" + pattern + ").*")).toList()), "Y " + y));
    }

    @Test
    void startRegistersBothKeysInTheModsCategoryWithNamesInTheLangFile() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/torvivex_mining_assistant/lang/en_us.json").readAllBytes());
        for (var key : List.of(KeyBindingHelper.BY_CODE.get(GLFW_KEY_O), KeyBindingHelper.BY_CODE.get(GLFW_KEY_P))) {
            assertEquals("category.torvivex_mining_assistant.general", key.category);
            assertTrue(lang.contains('"' + key.name + "\":") && lang.contains(key.category));
        }
    }

    @Test
    void aChangeIsSavedAtOnceAndReadOnTheNextStart() throws Exception {
        assertTrue(Files.readString(CONFIG).contains("\"hudEnabled\": true"));
        press(GLFW_KEY_O);
        tick();
        assertTrue(Files.readString(CONFIG).contains("\"hudEnabled\": false"));
        start();
        assertTrue(frame().drawn.isEmpty());
    }

    @Test
    void aBrokenFileGivesTheDefaultsAndAShowSwitchHidesOnlyItsSection() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            startWith("{ not json");
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("WARN"));
        assertEquals(10, frame().drawn.get(1).x1());
        startWith("{\"showLavaWarning\": false}");
        place(1, 0, 0, class_2246.field_10164);
        List<String> lines = hudAt(0, 0, 0);
        assertTrue(lines.contains("Y Level: 0") && lines.stream().noneMatch(l -> l.contains("LAVA")));
    }

    @Test
    void eachQueuedPressOfOTogglesTheHudOnce() {
        press(GLFW_KEY_O);
        press(GLFW_KEY_O);
        tick();
        assertFalse(frame().drawn.isEmpty());
        press(GLFW_KEY_O);
        tick();
        assertTrue(frame().drawn.isEmpty());
    }

    @Test
    void theConfigScreenTogglesAndMovesTheHudAndSavesEachChange() throws Exception {
        press(GLFW_KEY_P);
        tick();
        List<Integer> colours = frame().drawn.stream().map(class_332.Drawn::color).toList();
        assertEquals(colours.indexOf(0xC0101010), colours.lastIndexOf(0xC0101010));
        assertEquals("Mining Assistant Config", lines(frame()).get(lines(frame()).size() - 1));
        click(frame(), "HUD: ON");
        assertTrue(lines(frame()).contains("HUD: OFF") && Files.readString(CONFIG).contains("\"hudEnabled\": false"));
        click(frame(), "HUD: OFF");
        click(frame(), "Move HUD Right");
        assertEquals(20, frame().drawn.get(1).x1());
        for (int expected : new int[] {10, 0, 0}) {
            click(frame(), "Move HUD Left");
            assertTrue(Files.readString(CONFIG).contains("\"hudX\": " + expected + ","));
        }
        click(frame(), "Done");
        assertNull(client.screen);
        assertEquals(0, frame().drawn.get(1).x1());
    }

    @Test
    void eachRowIsOneBoxAndOneLineFromTheHudPositionUnlessTheHudIsHidden() {
        List<class_332.Drawn> drawn = frame().drawn;
        assertEquals(List.of(new class_332.Drawn(null, 8, 8, 72, 19, 0x7F000000), new class_332.Drawn("§7Y Level: §f0", 10, 10, 70, 19, 0xFFFFFF),
                new class_332.Drawn(null, 8, 19, 90, 30, 0x7F000000)), drawn.subList(0, 3));
        for (int i = 0; i < drawn.size(); i++) assertEquals(i % 2 == 1, drawn.get(i).text() != null);
        client.field_1690.field_1842 = true;
        assertTrue(frame().drawn.isEmpty());
    }

    @Test
    void miningInfoShowsTheBlockPositionBiomeDimensionChunkLightAndFacing() {
        client.field_1687.blockLight.put(new class_2338(-2, 70, 17), 7);
        client.field_1724.yaw = 180;
        assertEquals(List.of("Y Level: 70", "Biome: plains", "Dimension: overworld", "Chunk: -1, 1", "Light: 7", "Facing: north"),
                hudAt(-1.5, 70.2, 17.9).subList(0, 6));
    }

    @Test
    void lavaWithinFiveBlocksIsShownWithItsDistance() {
        place(0, 6, 0, class_2246.field_10164);
        assertLinesByY("LAVA", Map.of(0, ""));
        place(3, 4, 0, class_2246.field_10164);
        assertLinesByY("LAVA", Map.of(0, "(!) LAVA NEARBY: 5.0m"));
    }

    @Test
    void caveLikelihoodFollowsTheAirAroundThePlayer() {
        Map.of(5, "", 6, "Cave Likelihood: Moderate", 20, "Cave Likelihood: Moderate", 21, "Cave Likelihood: High").forEach((air, expected) -> {
            client.field_1687.blocks.clear();
            for (int i = 0; i < air; i++) place(i % 7 - 3, i / 7 - 3, 0, class_2246.field_10124);
            assertLinesByY("Cave", Map.of(0, expected));
        });
    }

    @Test
    void deepDarkIsShownInItsBiomeAndAnAncientCityBelowYMinus40() {
        assertLinesByY("DEEP DARK|Ancient City", Map.of(-41, ""));
        client.field_1687.biome = biome("deep_dark");
        assertLinesByY("DEEP DARK|Ancient City", Map.of(-41, "(!) DEEP DARK DETECTED / Ancient City Possible nearby!", -40, "(!) DEEP DARK DETECTED"));
    }

    @Test
    void bestOresAndQualityFollowTheYBands() {
        String good = "Best Ores: Iron, Gold, Lapis / Quality: Good", average = "Best Ores: Coal, Copper, Iron / Quality: Average";
        assertLinesByY("Best Ores|Quality", Map.of(-51, "Best Ores: Diamond, Redstone / Quality: Excellent", -50, good, -1, good,
                0, average, 63, average, 64, "Best Ores: Coal / Quality: Poor"));
    }

    @Test
    void oreProbabilityFollowsTheYBands() {
        String middle = "Gold: ~1.5% | Iron: ~3%";
        assertLinesByY("%", Map.of(-51, "Diamond: ~2.5% | Redstone: ~4%", -50, middle, 15, middle, 16, "Coal: ~5% | Iron: ~2%"));
    }

    @Test
    void recommendationsFollowTheYBands() {
        String deeper = "Recommendation: Go deeper for Diamonds (-58)", withIron = deeper + " / Recommendation: Look for Iron in mountain biomes";
        assertLinesByY("Recommendation", Map.of(-58, "Recommendation: Strip mine at Y -58", -57, deeper, 0, deeper, 1, withIron, 63, withIron, 64, deeper));
    }

    @Test
    void brokenOresAreCountedByKindAndOtherBlocksIgnored() {
        List<String> before = hudAt(0, 0, 0);
        place(1, 0, 0, class_2246.field_10442);
        place(2, 0, 0, class_2246.field_10442);
        place(3, 0, 0, class_2246.field_29027);
        for (int x = 1; x <= 4; x++) breakBlock(new class_2338(x, 0, 0));
        List<String> after = lines(frame());
        assertTrue(after.contains("Resources Found:") && after.stream().noneMatch(l -> l.contains("Stone")));
        assertEquals(2, number(after, " - Diamond Ore: ") - number(before, " - Diamond Ore: "));
        assertEquals(1, number(after, " - Deepslate Iron Ore: ") - number(before, " - Deepslate Iron Ore: "));
    }

    @Test
    void sessionStatsCountBlocksMinedDistanceBelowY60AndDuration() {
        List<String> first = hudAt(0, 50, 0);
        breakBlock(new class_2338(0, 49, 0));
        List<String> below = hudAt(3, 54, 0);
        assertEquals(1, number(below, " - Blocks Mined: ") - number(first, " - Blocks Mined: "));
        assertEquals(5.0, number(below, " - Distance: ") - number(first, " - Distance: "), 0.05);
        hudAt(3, 60, 0);
        assertEquals(number(below, " - Distance: "), number(hudAt(3, 70, 0), " - Distance: "));
        assertTrue(below.get(below.size() - 1).matches(" - Duration: \\d\\d:\\d\\d"));
    }
}
