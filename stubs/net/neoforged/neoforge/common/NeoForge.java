// Stand-in for NeoForge's game event bus, which refuses mod bus events as NeoForge's does.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;

public class NeoForge {
	public static final IEventBus EVENT_BUS = BusBuilder.builder().classChecker(eventType -> {
		if (net.neoforged.fml.event.IModBusEvent.class.isAssignableFrom(eventType))
			throw new IllegalArgumentException(eventType + " belongs on the mod bus");
	}).build();
}
