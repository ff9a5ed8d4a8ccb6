// Stand-in for Minecraft's MinecraftClient (class_310), also the game: a chest, a frame per command.
package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.loader.api.FabricLoader;

import org.lwjgl.glfw.GLFW;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public final class_327 field_1772 = new class_327();
	public class_437 field_1755;
	private class_465<class_1703> chest;
	
	static {
		GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_NULL);
		GLFW.glfwInit();
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}
	
	public static class_310 method_1551() { return INSTANCE; }
	
	public static void main(String[] args) {
		INSTANCE.openChest();
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.print(INSTANCE.run(in.nextLine()));
	}
	
	/**
	 * With null, Minecraft would open the title screen when no world is loaded; this stub just
	 * clears it, and skips removed() and init().
	 */
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen == null) return;
		// A fixed 427 by 240 stands in for the window's scaled size.
		screen.field_22789 = 427;
		screen.field_22790 = 240;
		screen.afterRender = new Event<>();
		ScreenEvents.AFTER_INIT.forEach(listener -> listener.afterInit(this, screen, screen.field_22789, screen.field_22790));
	}
	
	// 27 slots in rows of 9 from (8, 18).
	public void openChest() {
		chest = new class_465<>(new class_1703());
		for (int i = 0; i < 27; i++) chest.method_17577().field_7761.add(new class_1735(8 + i % 9 * 18, 18 + i / 9 * 18));
		method_1507(chest);
	}
	
	public String run(String command) {
		String arg = command.replaceFirst("^\\w* ?", "");
		String[] parts = arg.split("[ :]", 3);
		if (field_1755 != null) switch (command.split(" ")[0]) {
			case "item" -> chest.method_17577().field_7761.stream().filter(slot -> slot.stack.method_7960()).findFirst()
					.ifPresent(slot -> slot.stack = new class_1799(new class_1792(parts[0], parts[1]), parts.length > 2 ? parts[2] : ""));
			case "click" -> field_1755.mouseClicked(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), 0);
			case "key" -> field_1755.keyPressed(Integer.parseInt(arg), 0, 0);
			case "type" -> arg.chars().forEach(c -> field_1755.keyPressed(Character.toUpperCase(c), 0, 0));
			case "settings" -> method_1507(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(chest));
		}
		class_332 context = new class_332();
		if (field_1755 != null) {
			field_1755.render(context, 0, 0, 0);
			ScreenEvents.afterRender(field_1755).forEach(listener -> listener.afterRender(field_1755, context, 0, 0, 0));
		}
		return "-- " + command + "\n" + context.out;
	}
}
