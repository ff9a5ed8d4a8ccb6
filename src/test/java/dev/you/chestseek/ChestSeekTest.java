package dev.you.chestseek;

import static org.junit.jupiter.api.Assertions.*;

import dev.you.chestseek.config.ModConfig;

import java.nio.file.*;

import net.minecraft.class_310;

import org.junit.jupiter.api.*;

// Each job through the game stand-in; the bar spans x 181..261, y 29..41.
class ChestSeekTest {
	/**
	 * Each is the tail of the line drawn just before the bar's fill, ending at y 42; its colour
	 * shows focus.
	 */
	static final String FOCUSED = "42 #FF55FF55", UNFOCUSED = "42 #FF333333", EMPTY = "\"Search...\" 183 31 #FF888888";
	
	@BeforeEach
	void reset() throws Exception {
		Files.deleteIfExists(Path.of("config/chestseek.json"));
		ModConfig.load();
		class_310.method_1551().openChest();
		run("click 200 35", "key 256");
	}
	
	static String run(String... commands) {
		String frame = "";
		for (String command : commands) frame = class_310.method_1551().run(command);
		return frame;
	}
	
	static void shows(String text, String... commands) {
		assertTrue(run(commands).contains(text), text);
	}
	
	@Test
	void overlay() {
		shows(UNFOCUSED + "\nfill 181 29 261 41 #FF1A1A1A\ntext " + EMPTY, "");
		shows(FOCUSED + "\nfill 181 29 261 41 #FF1A1A1A\ntext \"dia\" 183 31 #FFFFFFFF", "click 200 35", "type dia");
		assertFalse(run("settings").contains("fill"));
	}
	
	@Test
	void focus() {
		shows(FOCUSED, "click 261 41");
		// (261, 41) still counts as inside; one pixel lower is outside and drops focus.
		shows(UNFOCUSED, "click 261 42");
	}
	
	@Test
	void typing() {
		shows("\"ab1 \" 183 31 #FF55FF55", "click 200 35", "type ab1 c", "key 259", "key 257");
		// Only 26 of these 29 characters fit, so the text stops at 30 and "123" is lost.
		shows("\"ab1 cdefghijklmnopqrstuvwxyz 0\"", "click 200 35", "type cdefghijklmnopqrstuvwxyz 0123");
		shows(EMPTY, "key 256");
		shows(UNFOCUSED, "click 200 35", "key 259");
		assertEquals("-- key 256\n", run("key 256"));
	}
	
	@Test
	void matching() {
		shows("\"1/27\"", "item minecraft:Diamond", "item create:Cog Spins", "click 200 35", "type diamond");
		shows("\"1/27\"", "key 256", "click 200 35", "type create");
		ModConfig.getInstance().setSearchModName(false);
		shows("\"0/27\"", "");
		// "Cog Spins" splits into path Cog and tooltip Spins, so this match comes from the
		// tooltip.
		shows("\"1/27\"", "key 256", "click 200 35", "type spins");
	}
	
	@Test
	void dimming() {
		// Slots are drawn before matching, so the shade comes a frame later.
		String frame = run("item minecraft:Diamond", "click 200 35", "type dia", "");
		// Counting by split works since each fill line ends in a newline; the diamond's slot at
		// (8, 18) stays unshaded.
		assertEquals(26, frame.split("#AA000000").length - 1);
		assertFalse(frame.contains("fill 8 18 24 34"));
		ModConfig.getInstance().setDimNonMatching(false);
		assertFalse(run("").contains("#AA"));
	}
	
	@Test
	void enabled() {
		run("click 200 35", "type dia");
		ModConfig.getInstance().setEnabled(false);
		assertEquals("-- \n", run("type x", ""));
		ModConfig.getInstance().setEnabled(true);
		shows("\"dia\"", "");
	}
	
	@Test
	void settings() {
		assertEquals(5, run("settings").split("\"On\"").length - 1);
		// Line floor((60 - 10) / 12) = 4 is the fifth option, drawn at y 58.
		shows("\"Dim non-matching slots\" 10 58 #FFFFFFFF\ntext \"Off\" 200 58", "click 10 60");
		ModConfig.load();
		assertFalse(ModConfig.getInstance().isDimNonMatching());
		assertEquals(1, run("key 256").split("Search\\.").length - 1);
	}
}
