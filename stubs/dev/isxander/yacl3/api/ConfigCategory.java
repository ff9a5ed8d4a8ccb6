// Stand-in for YACL's ConfigCategory, its own builder: the options of its groups; its name is not shown.
package dev.isxander.yacl3.api;

import java.util.*;

import net.minecraft.class_2561;

public class ConfigCategory {
	final List<Option<?>> options = new ArrayList<>();
	
	public static ConfigCategory createBuilder() { return new ConfigCategory(); }
	
	public ConfigCategory name(class_2561 name) { return this; }
	
	public ConfigCategory group(OptionGroup group) {
		options.addAll(group.options);
		return this;
	}
	
	public ConfigCategory build() { return this; }
}
