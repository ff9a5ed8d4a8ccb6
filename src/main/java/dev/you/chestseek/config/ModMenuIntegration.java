/*
 * Gives Mod Menu a factory that builds a YetAnotherConfigLib screen for this mod. Five boolean
 * toggles are each bound to a getter and setter pair on the ModConfig instance. The toggles go
 * into one option group inside one category. The factory builds the screen from the parent passed
 * in, so a fresh screen is made from the current config each time it is opened.
 */
package dev.you.chestseek.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;

import net.minecraft.class_2561;

public class ModMenuIntegration implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return parent -> {
			ModConfig config = ModConfig.getInstance();
			
			// binding takes the default that is used on reset (true for every toggle), then the
			// getter that supplies the shown value and the setter that receives the edited one.
			Option<Boolean> enabledOpt = Option.<Boolean>createBuilder()
					.name(class_2561.method_43471("chestseek.config.enabled"))
					.binding(true, config::isEnabled, config::setEnabled)
					.controller(opt -> BooleanControllerBuilder.create(opt).coloured(true))
					.build();
			
			Option<Boolean> modNameOpt = Option.<Boolean>createBuilder()
					.name(class_2561.method_43471("chestseek.config.searchModName"))
					.binding(true, config::isSearchModName, config::setSearchModName)
					.controller(opt -> BooleanControllerBuilder.create(opt).coloured(true))
					.build();
			
			Option<Boolean> tooltipOpt = Option.<Boolean>createBuilder()
					.name(class_2561.method_43471("chestseek.config.searchTooltip"))
					.binding(true, config::isSearchTooltip, config::setSearchTooltip)
					.controller(opt -> BooleanControllerBuilder.create(opt).coloured(true))
					.build();
			
			Option<Boolean> shulkerOpt = Option.<Boolean>createBuilder()
					.name(class_2561.method_43471("chestseek.config.peekShulkers"))
					.binding(true, config::isPeekShulkers, config::setPeekShulkers)
					.controller(opt -> BooleanControllerBuilder.create(opt).coloured(true))
					.build();
			
			Option<Boolean> dimOpt = Option.<Boolean>createBuilder()
					.name(class_2561.method_43471("chestseek.config.dimNonMatching"))
					.binding(true, config::isDimNonMatching, config::setDimNonMatching)
					.controller(opt -> BooleanControllerBuilder.create(opt).coloured(true))
					.build();
			
			// Options appear in the order added: enabled, mod name, tooltip, shulker peek, dim.
			OptionGroup group = OptionGroup.createBuilder()
					.option(enabledOpt)
					.option(modNameOpt)
					.option(tooltipOpt)
					.option(shulkerOpt)
					.option(dimOpt)
					.build();
			
			ConfigCategory category = ConfigCategory.createBuilder()
					.name(class_2561.method_43471("chestseek.config.title"))
					.group(group)
					.build();
			
			// generateScreen(parent) builds the screen that is handed back to Mod Menu for this
			// parent.
			return YetAnotherConfigLib.createBuilder()
					.title(class_2561.method_43471("chestseek.config.title"))
					.category(category)
					.build()
					.generateScreen(parent);
		};
	}
}
