// Stand-in for Minecraft's Text (class_2561): plain, or translated by the loaded mods' en_us.json.
package net.minecraft;

import com.google.gson.Gson;

import java.io.*;
import java.util.*;

import net.fabricmc.loader.api.FabricLoader;

public record class_2561(String getString) {
	private static final Map<String, String> LANG = new HashMap<>();
	
	public static class_2561 method_43471(String key) {
		if (LANG.isEmpty()) {
			FabricLoader.getInstance().mods.forEach(mod -> {
				InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + mod.id() + "/lang/en_us.json");
				if (in != null) LANG.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
			});
		}
		return new class_2561(LANG.getOrDefault(key, key));
	}
}
