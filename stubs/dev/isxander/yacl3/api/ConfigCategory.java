// Stand-in for YACL's ConfigCategory, its own builder; its name is not shown.
package dev.isxander.yacl3.api;

import java.util.*;

public class ConfigCategory {
	final List<Option<?>> options = new ArrayList<>();
	
	public static ConfigCategory createBuilder() { return new ConfigCategory(); }
	public ConfigCategory name(net.minecraft.class_2561 name) { return this; }
	public ConfigCategory group(OptionGroup group) { options.addAll(group.options); return this; }
	public ConfigCategory build() { return this; }
}
