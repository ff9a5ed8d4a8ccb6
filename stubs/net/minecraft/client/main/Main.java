// Stand-in for Minecraft's client main class: loads the mods, opens a chest, and renders a frame after each command read.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.lwjgl.glfw.GLFW;

public class Main {
	private static class_465<class_1703> chest;
	
	static {
		GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_NULL);
		GLFW.glfwInit();
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}
	
	public static void main(String[] args) throws Exception {
		openChest();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) System.out.print(run(line));
	}
	
	// 27 slots, in rows of 9 from (8, 18) on the background.
	public static void openChest() {
		chest = new class_465<>(new class_1703());
		for (int i = 0; i < 27; i++) chest.method_17577().field_7761.add(new class_1735(8 + i % 9 * 18, 18 + i / 9 * 18));
		class_310.method_1551().method_1507(chest);
	}
	
	public static String run(String command) throws ReflectiveOperationException {
		class_310 client = class_310.method_1551();
		String[] words = command.split(" ", 2);
		String arg = words.length > 1 ? words[1] : "";
		// With no screen open, as after Escape closed the chest, commands do nothing.
		switch (client.field_1755 == null ? "" : words[0]) {
			case "item" -> chest.method_17577().field_7761.stream().filter(slot -> slot.stack.method_7960()).findFirst()
					.ifPresent(slot -> slot.stack = new class_1799(new class_1792(new class_2960(arg.split(":")[0], arg.split(":")[1]))));
			case "click" -> client.field_1755.mouseClicked(Double.parseDouble(arg.split(" ")[0]), Double.parseDouble(arg.split(" ")[1]), 0);
			case "key" -> client.field_1755.keyPressed(GLFW.class.getField("GLFW_KEY_" + arg).getInt(null), 0, 0);
			// The key of a letter, a digit or space is its upper-case character.
			case "type" -> arg.chars().forEach(c -> client.field_1755.keyPressed(Character.toUpperCase(c), 0, 0));
			case "settings" -> client.method_1507(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(chest));
			default -> {}
		}
		class_332 context = new class_332();
		class_437 screen = client.field_1755;
		if (screen != null) {
			screen.render(context, 0, 0, 0);
			ScreenEvents.afterRender(screen).invoke(listener -> listener.afterRender(screen, context, 0, 0, 0));
		}
		return "-- " + command + "\n" + context.out;
	}
}
