// Stand-in for Minecraft's Screen (class_437), with Fabric API's afterRender event.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;

import org.lwjgl.glfw.GLFW;

public class class_437 {
	public int field_22789, field_22790;
	public Event<ScreenEvents.AfterRender> afterRender;
	
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (keyCode == GLFW.GLFW_KEY_ESCAPE) method_25419();
		return keyCode == GLFW.GLFW_KEY_ESCAPE;
	}
	
	/**
	 * Only the name and the stub's tooltip string, not Minecraft's full item tooltip.
	 */
	public static List<class_2561> method_25408(class_310 client, class_1799 stack) { return List.of(stack.method_7964(), new class_2561(stack.tooltip())); }
	public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
	public void render(class_332 context, int mouseX, int mouseY, float delta) {}
	public void method_25419() { class_310.method_1551().method_1507(null); }
}
