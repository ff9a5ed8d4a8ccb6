// Stand-in for Minecraft's Slot (class_1735).
package net.minecraft;

public class class_1735 {
	public final int field_7873, field_7872;
	/**
	 * Held here, not in an inventory.
	 */
	public class_1799 stack = new class_1799(null, null);
	
	public class_1735(int x, int y) {
		field_7873 = x;
		field_7872 = y;
	}
	
	public class_1799 method_7677() { return stack; }
}
