// Stand-in for Minecraft's RegistryEntry (class_6880): an entry and its registry key.
package net.minecraft;

import java.util.Optional;

public record class_6880(Optional<class_5321> method_40230) {}
