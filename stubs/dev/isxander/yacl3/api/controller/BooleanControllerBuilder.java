// Stand-in for YACL's BooleanControllerBuilder: shows a boolean option as On or Off, and flips it on a click.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public class BooleanControllerBuilder {
	private final Option<Boolean> option;
	private boolean coloured;
	
	private BooleanControllerBuilder(Option<Boolean> option) { this.option = option; }
	
	public static BooleanControllerBuilder create(Option<Boolean> option) { return new BooleanControllerBuilder(option); }
	
	public BooleanControllerBuilder coloured(boolean coloured) {
		this.coloured = coloured;
		return this;
	}
	
	public String text() { return option.getter.get() ? "On" : "Off"; }
	
	public int color() { return !coloured ? 0xFFFFFFFF : option.getter.get() ? 0xFF55FF55 : 0xFFFF5555; }
	
	public void click() { option.setter.accept(!option.getter.get()); }
}
