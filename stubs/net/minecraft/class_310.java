// Stand-in for Minecraft's MinecraftClient (class_310): the current screen, in a window scaled to 427 x 240.
package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public final class_327 field_1772 = new class_327();
	public class_437 field_1755;
	
	public static class_310 method_1551() { return INSTANCE; }
	
	// Sets the screen, then initialises it and runs the AFTER_INIT listeners.
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen == null) return;
		screen.init(427, 240);
		ScreenEvents.AFTER_INIT.invoke(listener -> listener.afterInit(this, screen, 427, 240));
	}
}
