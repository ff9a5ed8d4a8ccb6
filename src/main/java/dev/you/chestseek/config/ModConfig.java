/*
 * Holds the mod's five on/off switches in one shared object that Gson reads from and writes to
 * chestseek.json in the loader's config folder. load() swaps that object for a new one, so callers
 * should fetch it through getInstance() each time rather than keep it. Every setter rewrites the
 * whole file, and read or write errors surface as UncheckedIOException.
 */
package dev.you.chestseek.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, kept in chestseek.json in the config folder; every setter saves them.
 */
public class ModConfig {
	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("chestseek.json");
	/**
	 * Starts with defaults so getInstance() has an object before load() runs.
	 */
	private static ModConfig instance = new ModConfig();
	
	private boolean enabled = true;
	private boolean searchModName = true;
	private boolean searchTooltip = true;
	private boolean peekShulkers = true;
	private boolean dimNonMatching = true;
	
	// A missing file or key keeps its default.
	public static void load() {
		try {
			// An absent file gives defaults without writing one; the file first appears when a
			// setter runs.
			instance = Files.exists(FILE) ? new Gson().fromJson(Files.readString(FILE), ModConfig.class) : new ModConfig();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public static ModConfig getInstance() {
		return instance;
	}
	
	private void save() {
		try {
			// Makes the config folder first, since writing fails when it is missing.
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, new Gson().toJson(this));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		save();
	}
	
	public boolean isSearchModName() {
		return searchModName;
	}
	
	public void setSearchModName(boolean searchModName) {
		this.searchModName = searchModName;
		save();
	}
	
	public boolean isSearchTooltip() {
		return searchTooltip;
	}
	
	public void setSearchTooltip(boolean searchTooltip) {
		this.searchTooltip = searchTooltip;
		save();
	}
	
	public boolean isPeekShulkers() {
		return peekShulkers;
	}
	
	public void setPeekShulkers(boolean peekShulkers) {
		this.peekShulkers = peekShulkers;
		save();
	}
	
	public boolean isDimNonMatching() {
		return dimNonMatching;
	}
	
	public void setDimNonMatching(boolean dimNonMatching) {
		this.dimNonMatching = dimNonMatching;
		save();
	}
}
