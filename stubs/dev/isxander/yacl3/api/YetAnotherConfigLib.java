// Stand-in for YACL's YetAnotherConfigLib, its own builder: a screen with a line for each option; its title is not shown.
package dev.isxander.yacl3.api;

import java.util.*;

import net.minecraft.*;

public class YetAnotherConfigLib {
	private final List<Option<?>> options = new ArrayList<>();
	
	public static YetAnotherConfigLib createBuilder() { return new YetAnotherConfigLib(); }
	
	public YetAnotherConfigLib title(class_2561 title) { return this; }
	
	public YetAnotherConfigLib category(ConfigCategory category) {
		options.addAll(category.options);
		return this;
	}
	
	public YetAnotherConfigLib build() { return this; }
	
	// Line i, from y = 12 * i + 10, holds the option's name and its value; Escape goes back to the parent.
	public class_437 generateScreen(class_437 parent) {
		return new class_437() {
			@Override
			public void render(class_332 context, int mouseX, int mouseY, float delta) {
				for (int i = 0; i < options.size(); i++) {
					Option<?> option = options.get(i);
					context.method_25303(class_310.method_1551().field_1772, option.name.getString(), 10, 12 * i + 10, 0xFFFFFFFF);
					context.method_25303(class_310.method_1551().field_1772, option.controller.text(), 200, 12 * i + 10, option.controller.color());
				}
			}
			
			@Override
			public boolean mouseClicked(double mouseX, double mouseY, int button) {
				int line = (int) Math.floor((mouseY - 10) / 12);
				if (line >= 0 && line < options.size()) options.get(line).controller.click();
				return line >= 0 && line < options.size();
			}
			
			@Override
			public void method_25419() { class_310.method_1551().method_1507(parent); }
		};
	}
}
