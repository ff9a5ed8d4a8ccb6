// Stand-in for YACL's YetAnotherConfigLib, its own builder.
package dev.isxander.yacl3.api;

import net.minecraft.*;

public class YetAnotherConfigLib extends java.util.ArrayList<Option<?>> {
	public static YetAnotherConfigLib createBuilder() { return new YetAnotherConfigLib(); }
	public YetAnotherConfigLib title(class_2561 title) { return this; }
	public YetAnotherConfigLib category(ConfigCategory category) { addAll(category); return this; }
	public YetAnotherConfigLib build() { return this; }
	
	/**
	 * Unlike YACL's widget screen, options here are plain text lines, 12 px apart from y 10.
	 */
	public class_437 generateScreen(class_437 parent) {
		return new class_437() {
			public void render(class_332 context, int mouseX, int mouseY, float delta) {
				for (int i = 0; i < size(); i++) get(i).controller.draw(context, 12 * i + 10);
			}
			
			public boolean mouseClicked(double mouseX, double mouseY, int button) {
				int line = (int) Math.floor((mouseY - 10) / 12);
				if (line >= 0 && line < size()) get(line).controller.click();
				return true;
			}
			
			public void method_25419() { class_310.method_1551().method_1507(parent); }
		};
	}
}
