// Stand-in for Minecraft's Item (class_1792), with its registry entry (class_6880), key (class_5321) and identifier (class_2960).
package net.minecraft;

import java.util.Optional;

public record class_1792(class_2960 id) {
	public class_6880 method_40131() { return new class_6880(Optional.of(new class_5321(id))); }
	public record class_6880(Optional<class_5321> method_40230) {}
	public record class_5321(class_2960 method_29177) {}
	public record class_2960(String method_12836, String method_12832) {}
}
