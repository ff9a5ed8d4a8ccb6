// Stand-in for Fabric Loader: mods, entrypoints, config folder; it applies the mixins.
package net.fabricmc.loader.api;

import com.google.gson.Gson;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	public final List<Mod> mods = new ArrayList<>();
	private final IMixinTransformer transformer;
	
	public record Mod(Map<String, List<String>> entrypoints, List<String> mixins) {}
	
	private FabricLoader() {
		try {
			// Entrypoints and mixins must be plain strings here; Fabric Loader also accepts object
			// entries.
			for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) mods.add(new Gson().fromJson(new InputStreamReader(url.openStream()), Mod.class));
			System.setProperty("mixin.service", Service.class.getName());
			MixinBootstrap.init();
			mods.forEach(mod -> mod.mixins().forEach(Mixins::addConfiguration));
			MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, Phase.DEFAULT);
			transformer = ((Service) MixinService.getService()).transformer();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
	
	public static FabricLoader getInstance() { return INSTANCE; }
	/**
	 * Relative to the working folder; Fabric Loader's is inside the game directory.
	 */
	public Path getConfigDir() { return Path.of("config"); }
	
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		try {
			// A mod lacking this key throws here, where Fabric Loader skips it; each call also
			// builds fresh instances rather than reusing Fabric's.
			for (Mod mod : mods) for (String name : mod.entrypoints().get(key)) {
				entrypoints.add(type.cast(Class.forName(name, true, type.getClassLoader()).getConstructor().newInstance()));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return entrypoints;
	}
	
	// The system class loader: classes from folders pass through the mixins.
	public static class MixinClassLoader extends ClassLoader {
		public MixinClassLoader(ClassLoader parent) { super(parent); }
		
		@Override
		protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			URL url = getParent().getResource(name.replace('.', '/') + ".class");
			// Fabric Loader's class loader also transforms classes inside mod jars; here only
			// classes from folders are transformed.
			if (findLoadedClass(name) != null || url == null || !url.getProtocol().equals("file") || name.startsWith("net.fabricmc.loader.")) {
				return super.loadClass(name, resolve);
			}
			try (InputStream in = url.openStream()) {
				byte[] bytes = INSTANCE.transformer.transformClassBytes(name, name, in.readAllBytes());
				return defineClass(name, bytes, 0, bytes.length);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}
	
	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider {
		public String getName() { return "Fabric Loader"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return null; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("mods"); }
		IMixinTransformer transformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }
		public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
		public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
		public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
			try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
				ClassNode node = new ClassNode();
				new ClassReader(in).accept(node, flags);
				return node;
			}
		}
	}
}
