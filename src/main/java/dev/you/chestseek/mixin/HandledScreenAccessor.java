/*
 * Mixin accessor for four int fields of class_465, title position and background size, which
 * ModInit uses to place the search bar.
 */
package dev.you.chestseek.mixin;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface HandledScreenAccessor {
	@Accessor("titleX")
	int chestseek$getTitleX();
	
	@Accessor("titleY")
	int chestseek$getTitleY();
	
	@Accessor("backgroundWidth")
	int chestseek$getBackgroundWidth();
	
	@Accessor("backgroundHeight")
	int chestseek$getBackgroundHeight();
}
