// Stand-in for Fabric Loader's Mixin services: gives the real Mixin runtime the class path's class files and resources, and keeps its global properties.
package net.fabricmc.loader.impl;

import java.io.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class MixinService extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	static IMixinTransformerFactory factory;
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	
	private record Key(String name) implements IPropertyKey {}
	
	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory offered) factory = offered;
		super.offer(internal);
	}
	
	public String getName() { return "Fabric Loader stand-in"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }
	public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, flags);
			return node;
		}
	}
	
	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T orElse) { return (T) PROPERTIES.getOrDefault(key, orElse); }
	public String getPropertyString(IPropertyKey key, String orElse) { return Objects.toString(PROPERTIES.get(key), orElse); }
}
