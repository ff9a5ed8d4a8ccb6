/*
 * Draws a search bar over every class_465 screen and works out which of its slots hold items that
 * match the typed text. Fabric's AFTER_INIT event attaches an afterRender listener to each such
 * screen. Each frame, that listener rebuilds the list of all slots and the list of matching slots,
 * then draws the bar, the text, a cursor and a match count. The search text, focus flag and slot
 * lists are static, so they are shared with HandledScreenMixin. That mixin edits the text and
 * focus from key and mouse input, and reads isSlotMatching to dim slots.
 */
package dev.you.chestseek;

import dev.you.chestseek.config.ModConfig;
import dev.you.chestseek.mixin.HandledScreenAccessor;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_465;

public class ModInit implements ClientModInitializer {
	private static String searchText = "";
	private static boolean searchFocused = false;
	/**
	 * Slots whose non-empty stack matched the current query; rebuilt on every render.
	 */
	private static List<class_1735> matchingSlots = new ArrayList<>();
	/**
	 * Every slot of the screen, filled only while the query is non-empty, so the count reads
	 * matched/total.
	 */
	private static List<class_1735> allSlots = new ArrayList<>();
	
	@Override
	public void onInitializeClient() {
		// Loads the settings once at client start; rendering and the mixin then read them through
		// ModConfig.getInstance().
		ModConfig.load();
		
		ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
			// Only class_465 screens get the overlay; the pattern variable is captured so the
			// listener draws for that screen instance.
			if (screen instanceof class_465<?> handledScreen) {
				ScreenEvents.afterRender(screen).register((renderedScreen, drawContext, mouseX, mouseY, delta) -> {
					renderSearchOverlay(drawContext, handledScreen);
				});
			}
		});
	}
	
	// Returns {x, y, width, height} of the search bar, centered above the screen title
	public static int[] getSearchBarBounds(class_465<?> screen) {
		HandledScreenAccessor acc = (HandledScreenAccessor) screen;
		int barW = 80;
		int barH = 12;
		// Centres the 80 px bar on the background, itself centred on the screen, e.g. screen width
		// 427, titleX 8, width 176 gives (427 - 176) / 2 + 8 + (176 - 80) / 2 = 181; odd widths round down.
		int barX = (screen.field_22789 - acc.chestseek$getBackgroundWidth()) / 2 + acc.chestseek$getTitleX() + (acc.chestseek$getBackgroundWidth() - barW) / 2;
		// Places the bar 12 px tall with a 2 px gap above the title line, e.g. screen height 240,
		// background height 166, titleY 6 gives 37 + 6 - 12 - 2 = 29.
		int barY = (screen.field_22790 - acc.chestseek$getBackgroundHeight()) / 2 + acc.chestseek$getTitleY() - barH - 2;
		return new int[]{barX, barY, barW, barH};
	}
	
	private void renderSearchOverlay(class_332 context, class_465<?> screen) {
		// When disabled, nothing is drawn and the slot lists keep whatever they last held.
		if (!ModConfig.getInstance().isEnabled()) return;
		// Refreshing first makes the count drawn below reflect the slots as they are this frame.
		updateMatchingSlots(screen);
		
		class_310 client = class_310.method_1551();
		
		int[] bounds = getSearchBarBounds(screen);
		int barX = bounds[0], barY = bounds[1], barW = bounds[2], barH = bounds[3];
		
		// Two nested rectangles: the first reaches one pixel past the bar on each side in the
		// focus colour, and the second covers the bar itself.
		int borderColor = searchFocused ? 0xFF55FF55 : 0xFF333333;
		context.method_25294(barX - 1, barY - 1, barX + barW + 1, barY + barH + 1, borderColor);
		context.method_25294(barX, barY, barX + barW, barY + barH, 0xFF1A1A1A);
		
		String displayText;
		int textColor;
		// Focused shows the raw text in white; unfocused shows grey "Search..." when empty,
		// otherwise the query in green.
		if (searchFocused) {
			displayText = searchText.isEmpty() ? "" : searchText;
			textColor = 0xFFFFFFFF;
		} else {
			displayText = searchText.isEmpty() ? "Search..." : searchText;
			textColor = searchText.isEmpty() ? 0xFF888888 : 0xFF55FF55;
		}
		
		context.method_25303(client.field_1772, displayText, barX + 2, barY + 2, textColor);
		
		if (searchFocused && !searchText.isEmpty()) {
			// Blinking cursor, toggled every 500 ms
			String cursor = (System.currentTimeMillis() / 500) % 2 == 0 ? "_" : "";
			// The cursor follows the measured width of the text.
			int cursorX = barX + 2 + client.field_1772.method_1727(searchText);
			// It is drawn only while it lands more than 4 px before the bar's right edge, so long
			// text hides it.
			if (cursorX < barX + barW - 4) {
				context.method_25303(client.field_1772, cursor, cursorX, barY + 2, 0xFFFFFFFF);
			}
		}
		
		if (!searchText.isEmpty()) {
			String countText = matchingSlots.size() + "/" + allSlots.size();
			// Right-aligned 2 px inside the bar, e.g. "3/54" when 3 of 54 slots match.
			context.method_25303(client.field_1772, countText, barX + barW - client.field_1772.method_1727(countText) - 2, barY + 2, 0xFF55FF55);
		}
	}
	
	private void updateMatchingSlots(class_465<?> screen) {
		allSlots.clear();
		matchingSlots.clear();
		
		// With an empty query both lists stay empty, so isSlotMatching is false for every slot and
		// no count is drawn.
		if (searchText.isEmpty()) return;
		
		String searchLower = searchText.toLowerCase();
		
		for (class_1735 slot : screen.method_17577().field_7761) {
			allSlots.add(slot);
			class_1799 stack = slot.method_7677();
			// Empty stacks count toward the total but can never match.
			if (stack.method_7960()) continue;
			
			if (matchesSearch(stack, searchLower)) {
				matchingSlots.add(slot);
			}
		}
	}
	
	/**
	 * Checks, in order, the lowercased display name, then the registry namespace if searchModName
	 * is set, then the joined tooltip lines if searchTooltip is set. The first substring hit
	 * returns true, e.g. "iron" matches a stack named "Iron Ingot".
	 */
	private boolean matchesSearch(class_1799 stack, String searchLower) {
		String itemName = stack.method_7964().getString().toLowerCase();
		if (itemName.contains(searchLower)) return true;
		
		if (ModConfig.getInstance().isSearchModName()) {
			String modId = stack.method_7909().method_40131().method_40230()
					.map(key -> key.method_29177().method_12836())
					.orElse("");
			if (modId.toLowerCase().contains(searchLower)) return true;
		}
		
		if (ModConfig.getInstance().isSearchTooltip()) {
			String tooltipText = String.join("\n", class_437.method_25408(class_310.method_1551(), stack).stream().map(line -> line.getString()).toList()).toLowerCase();
			if (tooltipText.contains(searchLower)) return true;
		}
		
		return false;
	}
	
	public static void setSearchText(String text) {
		searchText = text;
	}
	
	public static String getSearchText() {
		return searchText;
	}
	
	/**
	 * Active depends only on the text, so dimming stays after Enter removes focus.
	 */
	public static boolean isSearchActive() {
		return !searchText.isEmpty();
	}
	
	public static boolean isSearchFocused() {
		return searchFocused;
	}
	
	public static void setSearchFocused(boolean focused) {
		searchFocused = focused;
	}
	
	/**
	 * Linear scan of the matching list using the slot's equals.
	 */
	public static boolean isSlotMatching(class_1735 slot) {
		return matchingSlots.contains(slot);
	}
}
