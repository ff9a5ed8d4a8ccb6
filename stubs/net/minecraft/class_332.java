// Stand-in for Minecraft's DrawContext (class_332): it writes each draw call as a line.
package net.minecraft;

public class class_332 {
	public final StringBuilder out = new StringBuilder();
	
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		out.append(String.format("fill %d %d %d %d #%08X%n", x1, y1, x2, y2, color));
	}
	
	public void method_25303(class_327 renderer, String text, int x, int y, int color) {
		out.append(String.format("text \"%s\" %d %d #%08X%n", text, x, y, color));
	}
}
