// Stand-in for Fabric Loader's class loader: passes each class from a folder of the class path through the mods' mixins.
package net.fabricmc.loader.impl;

import com.google.gson.*;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinLoader extends ClassLoader {
	private IMixinTransformer transformer;
	
	public MixinLoader(ClassLoader parent) { super(parent); }
	
	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class<?> loaded = findLoadedClass(name);
		URL url = getParent().getResource(name.replace('.', '/') + ".class");
		// Jars, the JDK and the loader itself are left to the parent.
		if (loaded != null || url == null || !url.getProtocol().equals("file") || name.startsWith("net.fabricmc.loader.")) {
			return loaded != null ? loaded : super.loadClass(name, resolve);
		}
		try (InputStream in = url.openStream()) {
			byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException | ReflectiveOperationException e) {
			throw new ClassNotFoundException(name, e);
		}
	}
	
	// Starts Mixin with each mod's mixin configs on the first class to transform.
	private IMixinTransformer transformer() throws ReflectiveOperationException {
		if (transformer != null) return transformer;
		System.setProperty("mixin.service", MixinService.class.getName());
		MixinBootstrap.init();
		for (JsonObject mod : FabricLoader.getInstance().mods) {
			for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		}
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		return transformer = MixinService.factory.createTransformer();
	}
}
