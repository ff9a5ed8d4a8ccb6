// Stand-in for YACL's BooleanControllerBuilder: On or Off, flipped by a click.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

import net.minecraft.*;

public class BooleanControllerBuilder {
	private final Option<Boolean> option;
	private boolean coloured;
	
	private BooleanControllerBuilder(Option<Boolean> option) { this.option = option; }
	public static BooleanControllerBuilder create(Option<Boolean> option) { return new BooleanControllerBuilder(option); }
	public BooleanControllerBuilder coloured(boolean coloured) { this.coloured = coloured; return this; }
	public void click() { option.setter.accept(!option.getter.get()); }
	
	// The name, then the value at x = 200.
	public void draw(class_332 context, int y) {
		boolean on = option.getter.get();
		class_327 font = class_310.method_1551().field_1772;
		context.method_25303(font, option.name.getString(), 10, y, 0xFFFFFFFF);
		context.method_25303(font, on ? "On" : "Off", 200, y, !coloured ? 0xFFFFFFFF : on ? 0xFF55FF55 : 0xFFFF5555);
	}
}
