// Stand-in for Minecraft's ItemStack (class_1799), named by its item's path.
package net.minecraft;

public record class_1799(class_1792 method_7909, String tooltip) {
	public boolean method_7960() { return method_7909 == null; }
	public class_2561 method_7964() { return new class_2561(method_7909.method_12832()); }
}
