// Stand-in for Fabric Loader: reads each fabric.mod.json on the class path, hands out its entrypoints and the config folder.
package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.*;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	public final List<JsonObject> mods = new ArrayList<>();
	
	private FabricLoader() {
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream())) {
					mods.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public static FabricLoader getInstance() { return INSTANCE; }
	
	public Path getConfigDir() { return Path.of("config"); }
	
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		try {
			for (JsonObject mod : mods) {
				for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
					entrypoints.add(type.cast(Class.forName(name.getAsString(), true, type.getClassLoader()).getConstructor().newInstance()));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return entrypoints;
	}
}
