// Stand-in for Minecraft's Identifier (class_2960): a namespace, the mod id, and a path.
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {}
