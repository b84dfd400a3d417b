// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
	public void register(KeyMapping key) { KeyMapping.REGISTERED.add(key); }
}
