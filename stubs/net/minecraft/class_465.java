// Stand-in for Minecraft's HandledScreen (class_465).
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
	protected int titleX = 8, titleY = 6, backgroundWidth = 176, backgroundHeight = 166;
	private final T handler;
	
	public class_465(T handler) { this.handler = handler; }
	public T method_17577() { return handler; }
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return super.keyPressed(keyCode, scanCode, modifiers); }
	public boolean mouseClicked(double mouseX, double mouseY, int button) { return super.mouseClicked(mouseX, mouseY, button); }
	/**
	 * Draws nothing: drawSlot is empty, where Minecraft draws background, slots and items.
	 */
	public void render(class_332 context, int mouseX, int mouseY, float delta) { handler.field_7761.forEach(slot -> drawSlot(context, slot)); }
	private void drawSlot(class_332 context, class_1735 slot) {}
}
