// Stand-in for Minecraft's Text (class_2561), translated by the en_us.json of the key's mod.
package net.minecraft;

import java.io.InputStreamReader;
import java.util.Map;

public record class_2561(String getString) {
	public static class_2561 method_43471(String key) {
		var in = ClassLoader.getSystemResourceAsStream("assets/" + key.split("\\.")[0] + "/lang/en_us.json");
		Map<?, ?> lang = new com.google.gson.Gson().fromJson(new InputStreamReader(in), Map.class);
		return new class_2561(lang.containsKey(key) ? (String) lang.get(key) : key);
	}
}
