// Stand-in for LaunchWrapper's LaunchClassLoader, which Mixin only checks for.
package net.minecraft.launchwrapper;

public class LaunchClassLoader {}
