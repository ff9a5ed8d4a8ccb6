// Stand-in for YACL's ConfigCategory, its own builder.
package dev.isxander.yacl3.api;

public class ConfigCategory extends java.util.ArrayList<Option<?>> {
	public static ConfigCategory createBuilder() { return new ConfigCategory(); }
	/**
	 * The name is dropped; YACL shows it as a tab.
	 */
	public ConfigCategory name(net.minecraft.class_2561 name) { return this; }
	public ConfigCategory group(OptionGroup group) { addAll(group); return this; }
	public ConfigCategory build() { return this; }
}
