// Stand-in for Minecraft's Screen (class_437); afterRender is Fabric API's event of the screen, new at each init.
package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;

import org.lwjgl.glfw.GLFW;

public class class_437 {
	public int field_22789, field_22790;
	public Event<ScreenEvents.AfterRender> afterRender;
	
	public void init(int width, int height) {
		field_22789 = width;
		field_22790 = height;
		afterRender = new Event<>();
	}
	
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (keyCode == GLFW.GLFW_KEY_ESCAPE) method_25419();
		return keyCode == GLFW.GLFW_KEY_ESCAPE;
	}
	
	public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
	
	public void render(class_332 context, int mouseX, int mouseY, float delta) {}
	
	// Closes the screen.
	public void method_25419() { class_310.method_1551().method_1507(null); }
}
