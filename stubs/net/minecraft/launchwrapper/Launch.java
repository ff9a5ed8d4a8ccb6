// Stand-in for LaunchWrapper's Launch, whose blackboard keeps Mixin's properties.
package net.minecraft.launchwrapper;

public class Launch {
	public static LaunchClassLoader classLoader = new LaunchClassLoader();
	public static java.util.Map<String, Object> blackboard = new java.util.HashMap<>();
}
