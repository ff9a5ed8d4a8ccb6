// Stand-in for LaunchWrapper's Launch, on whose blackboard Mixin keeps its global properties.
package net.minecraft.launchwrapper;

public class Launch {
	public static LaunchClassLoader classLoader = new LaunchClassLoader();
	public static java.util.Map<String, Object> blackboard = new java.util.HashMap<>();
}
