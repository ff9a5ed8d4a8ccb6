// Stand-in for Minecraft's Item (class_1792), known by its registry id.
package net.minecraft;

import java.util.Optional;

public record class_1792(class_2960 id) {
	public class_6880 method_40131() { return new class_6880(Optional.of(new class_5321(id))); }
}
