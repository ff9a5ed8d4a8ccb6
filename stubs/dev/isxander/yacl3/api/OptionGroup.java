// Stand-in for YACL's OptionGroup, its own builder.
package dev.isxander.yacl3.api;

public class OptionGroup extends java.util.ArrayList<Option<?>> {
	public static OptionGroup createBuilder() { return new OptionGroup(); }
	public OptionGroup option(Option<?> option) { add(option); return this; }
	public OptionGroup build() { return this; }
}
