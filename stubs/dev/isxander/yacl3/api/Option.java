// Stand-in for YACL's Option, its own builder.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;

import java.util.function.*;

import net.minecraft.class_2561;

public class Option<T> {
	public class_2561 name;
	public Supplier<T> getter;
	public Consumer<T> setter;
	BooleanControllerBuilder controller;
	
	public static <T> Option<T> createBuilder() { return new Option<>(); }
	public Option<T> name(class_2561 name) { this.name = name; return this; }
	/**
	 * Drops the default value, which YACL keeps for its reset button.
	 */
	public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) { this.getter = getter; this.setter = setter; return this; }
	public Option<T> controller(Function<Option<T>, BooleanControllerBuilder> controller) { this.controller = controller.apply(this); return this; }
	public Option<T> build() { return this; }
}
