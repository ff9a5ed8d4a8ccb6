// Stand-in for YACL's OptionGroup, its own builder.
package dev.isxander.yacl3.api;

import java.util.*;

public class OptionGroup {
	final List<Option<?>> options = new ArrayList<>();
	
	public static OptionGroup createBuilder() { return new OptionGroup(); }
	public OptionGroup option(Option<?> option) { options.add(option); return this; }
	public OptionGroup build() { return this; }
}
