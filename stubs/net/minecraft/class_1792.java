// Stand-in for Minecraft's Item (class_1792), also its registry entry, key and identifier.
package net.minecraft;

import java.util.Optional;

public record class_1792(String method_12836, String method_12832) {
	public class_1792 method_40131() { return this; }
	public Optional<class_1792> method_40230() { return Optional.of(this); }
	public class_1792 method_29177() { return this; }
}
