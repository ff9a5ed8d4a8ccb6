// Stand-in for YACL's BooleanControllerBuilder: On or Off, in white, flipped by a click.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

import net.minecraft.*;

public class BooleanControllerBuilder {
	private final Option<Boolean> option;
	
	private BooleanControllerBuilder(Option<Boolean> option) { this.option = option; }
	public static BooleanControllerBuilder create(Option<Boolean> option) { return new BooleanControllerBuilder(option); }
	/**
	 * Ignored; in YACL, coloured(true) tints the value green or red.
	 */
	public BooleanControllerBuilder coloured(boolean coloured) { return this; }
	public void click() { option.setter.accept(!option.getter.get()); }
	
	public void draw(class_332 context, int y) {
		context.method_25303(class_310.method_1551().field_1772, option.name.getString(), 10, y, 0xFFFFFFFF);
		context.method_25303(class_310.method_1551().field_1772, option.getter.get() ? "On" : "Off", 200, y, 0xFFFFFFFF);
	}
}
