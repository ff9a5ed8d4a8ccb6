package dev.you.chestseek;

import static org.junit.jupiter.api.Assertions.*;

import dev.you.chestseek.config.ModConfig;

import java.nio.file.*;

import net.minecraft.class_310;

import org.junit.jupiter.api.*;

/**
 * Each job through the game stand-in, as the start command runs it. The chest is centred in a
 * 427 x 240 window, so the bar spans x 181..261 and y 29..41.
 */
class ChestSeekTest {
	static final String FOCUSED = "262 42 #FF55FF55", UNFOCUSED = "262 42 #FF333333";
	static final Path FILE = Path.of("config/chestseek.json");
	
	@BeforeEach
	void reset() throws Exception {
		Files.deleteIfExists(FILE);
		ModConfig.load();
		ModInit.setSearchText("");
		ModInit.setSearchFocused(false);
		class_310.method_1551().openChest();
	}
	
	// The frame drawn after the last command.
	static String run(String... commands) throws Exception {
		String frame = "";
		for (String command : commands) frame = class_310.method_1551().run(command);
		return frame;
	}
	
	@Test
	void overlay() throws Exception {
		String empty = run("item minecraft:Diamond");
		assertTrue(empty.contains(UNFOCUSED + "\nfill 181 29 261 41 #FF1A1A1A\ntext \"Search...\" 183 31 #FF888888"));
		assertFalse(empty.contains("/27") || empty.contains("#AA"));
		String typed = run("click 200 35", "type dia");
		assertTrue(typed.contains(FOCUSED) && typed.contains("\"dia\" 183 31 #FFFFFFFF") && typed.contains("\"1/27\" 235 31"));
		assertFalse(run("settings").contains("fill"));
	}
	
	@Test
	void focusByClickEdgesIncluded() throws Exception {
		assertTrue(run("click 181 29").contains(FOCUSED));
		assertTrue(run("click 180 29").contains(UNFOCUSED));
		assertTrue(run("click 261 41").contains(FOCUSED));
		assertTrue(run("click 261 42").contains(UNFOCUSED));
	}
	
	@Test
	void typingAppendsUpTo30AndBackspaceAndEnterEdit() throws Exception {
		assertTrue(run("click 200 35", "type ab1 c", "key BACKSPACE").contains("\"ab1 \" 183 31 #FFFFFFFF"));
		String left = run("key ENTER");
		assertTrue(left.contains(UNFOCUSED) && left.contains("\"ab1 \" 183 31 #FF55FF55"));
		assertTrue(run("click 200 35", "type cdefghijklmnopqrstuvwxyz 0123").contains("\"ab1 cdefghijklmnopqrstuvwxyz 0\""));
	}
	
	@Test
	void escapeOrRightClearsBackspaceOnEmptyLeavesAndUnfocusedKeysReachTheScreen() throws Exception {
		assertTrue(run("click 200 35", "type ab", "key ESCAPE").contains(UNFOCUSED + "\nfill 181 29 261 41 #FF1A1A1A\ntext \"Search...\""));
		assertTrue(run("click 200 35", "type ab", "key RIGHT").contains("\"Search...\""));
		assertTrue(run("click 200 35", "key BACKSPACE").contains(UNFOCUSED));
		assertEquals("-- key ESCAPE\n", run("key ESCAPE"));
	}
	
	@Test
	void matchingByNameIgnoringCaseOrModId() throws Exception {
		run("item minecraft:Diamond", "item minecraft:Diamond Sword", "item create:Cog", "click 200 35");
		assertTrue(run("type diamond").contains("\"2/27\""));
		assertTrue(run("key ESCAPE", "click 200 35", "type create").contains("\"1/27\""));
		ModConfig.getInstance().setSearchModName(false);
		assertTrue(run("").contains("\"0/27\""));
	}
	
	@Test
	void dimming() throws Exception {
		// The overlay matches after the slots are drawn, so the shade follows a frame later.
		String frame = run("item minecraft:Diamond", "click 200 35", "type dia", "");
		assertEquals(26, frame.split("#AA000000").length - 1);
		assertFalse(frame.contains("fill 8 18 24 34 #AA000000"));
		ModConfig.getInstance().setDimNonMatching(false);
		assertFalse(run("").contains("#AA"));
	}
	
	@Test
	void enabled() throws Exception {
		ModConfig.getInstance().setEnabled(false);
		assertEquals("-- \n", run(""));
		ModConfig.getInstance().setEnabled(true);
		assertTrue(run("").contains("Search..."));
	}
	
	@Test
	void settings() throws Exception {
		String shown = run("settings");
		assertEquals(5, shown.split("\"On\"").length - 1);
		assertTrue(shown.contains("\"Dim non-matching slots\" 10 58 #FFFFFFFF\ntext \"On\" 200 58 #FF55FF55"));
		assertTrue(run("click 10 60").contains("\"Off\" 200 58 #FFFF5555"));
		assertTrue(Files.readString(FILE).contains("\"dimNonMatching\":false"));
		ModConfig.load();
		assertFalse(ModConfig.getInstance().isDimNonMatching());
		assertEquals(1, run("key ESCAPE").split("Search\\.\\.\\.").length - 1);
	}
}
