/*
 * Injects at the head of class_465's keyPressed and mouseClicked, and at the tail of drawSlot.
 * While the bar is focused, keys edit ModInit's search text and are consumed by setting the return
 * value true. Clicks set focus by testing the bar bounds. After each slot is drawn, slots that do
 * not match get a translucent dark overlay.
 */
package dev.you.chestseek.mixin;

import dev.you.chestseek.ModInit;
import dev.you.chestseek.config.ModConfig;

import net.minecraft.class_1735;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_465.class)
public class HandledScreenMixin {
	
	@Inject(method = "keyPressed(III)Z", at = @At("HEAD"), cancellable = true)
	private void chestseek$onKey(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {
		// Returning without a return value lets the screen's own key handling run unchanged.
		if (!ModInit.isSearchFocused() || !ModConfig.getInstance().isEnabled()) return;
		
		class_465<?> screen = (class_465<?>) (Object) this;
		if (screen.method_17577() == null) return;
		
		// Escape or right arrow clears the search and leaves the bar
		if (keyCode == GLFW.GLFW_KEY_ESCAPE || keyCode == GLFW.GLFW_KEY_RIGHT) {
			ModInit.setSearchFocused(false);
			ModInit.setSearchText("");
			// Setting a value on this cancellable inject makes keyPressed return true at once,
			// skipping the rest of it.
			cir.setReturnValue(true);
			return;
		}
		
		// Backspace drops one character; on empty text it leaves the bar instead.
		if (keyCode == GLFW.GLFW_KEY_BACKSPACE) {
			String cur = ModInit.getSearchText();
			if (!cur.isEmpty()) {
				ModInit.setSearchText(cur.substring(0, cur.length() - 1));
			} else {
				ModInit.setSearchFocused(false);
			}
			cir.setReturnValue(true);
			return;
		}
		
		// Enter leaves the bar but keeps the text, so slots stay dimmed.
		if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
			ModInit.setSearchFocused(false);
			cir.setReturnValue(true);
			return;
		}
		
		// Uses the layout's printable key name; only single letters or digits are accepted,
		// lowercased, up to 30 characters. At the cap the key is still consumed.
		String name = GLFW.glfwGetKeyName(keyCode, scanCode);
		if (name != null && name.length() == 1) {
			char c = Character.toLowerCase(name.charAt(0));
			if ((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')) {
				String cur = ModInit.getSearchText();
				if (cur.length() < 30) {
					ModInit.setSearchText(cur + c);
				}
				cir.setReturnValue(true);
				return;
			}
		}
		
		// Any key not handled above falls through to the screen's own handling.
		if (keyCode == GLFW.GLFW_KEY_SPACE) {
			String cur = ModInit.getSearchText();
			if (cur.length() < 30) {
				ModInit.setSearchText(cur + " ");
			}
			cir.setReturnValue(true);
		}
	}
	
	@Inject(method = "mouseClicked(DDI)Z", at = @At("HEAD"))
	private void chestseek$onClick(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
		class_465<?> screen = (class_465<?>) (Object) this;
		int[] bar = ModInit.getSearchBarBounds(screen);
		if (bar == null) return;
		
		// Edges are inclusive, e.g. a bar at x 181 and width 80 counts clicks from 181 through
		// 261.
		boolean hit = mouseX >= bar[0] && mouseX <= bar[0] + bar[2]
				&& mouseY >= bar[1] && mouseY <= bar[1] + bar[3];
		// The inject is not cancellable, so the click still reaches the screen after focus is set.
		ModInit.setSearchFocused(hit);
		if (!hit && ModInit.getSearchText().isEmpty()) {
			ModInit.setSearchFocused(false);
		}
	}
	
	@Inject(method = "drawSlot", at = @At("TAIL"))
	private void chestseek$dimNonMatching(class_332 context, class_1735 slot, CallbackInfo ci) {
		if (!ModInit.isSearchActive() || !ModConfig.getInstance().isDimNonMatching() || !ModConfig.getInstance().isEnabled()) return;
		if (ModInit.isSlotMatching(slot)) return;
		
		// Covers the slot's 16 by 16 area, starting at its two position fields, with black at
		// alpha 0xAA.
		context.method_25294(slot.field_7873, slot.field_7872, slot.field_7873 + 16, slot.field_7872 + 16, 0xAA000000);
	}
}
