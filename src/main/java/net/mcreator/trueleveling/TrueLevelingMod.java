/*
 * Mod entry point that connects the mod's registries and network messages to the mod event bus.
 * The constructor attaches the deferred registers for items, creative tabs, menus and player-data
 * attachment types, and subscribes registerNetworking to payload registration. Message classes
 * queue their types, codecs and handlers through addNetworkMessage during common setup. When the
 * payload event fires, registerNetworking replays that static queue against the registrar for this
 * mod id.
 */
package net.mcreator.trueleveling;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.mcreator.trueleveling.init.TrueLevelingModItems;
import net.mcreator.trueleveling.init.TrueLevelingModMenus;
import net.mcreator.trueleveling.init.TrueLevelingModTabs;
import net.mcreator.trueleveling.network.TrueLevelingModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(TrueLevelingMod.MODID)
public class TrueLevelingMod {
	public static final String MODID = "true_leveling";
	/**
	 * Static, so it is shared by every caller; each entry is a registrar call held back until the
	 * registrar exists.
	 */
	private static final List<Consumer<PayloadRegistrar>> MESSAGES = new ArrayList<>();

	public TrueLevelingMod(IEventBus modEventBus) {
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		TrueLevelingModItems.REGISTRY.register(modEventBus);
		TrueLevelingModTabs.REGISTRY.register(modEventBus);
		TrueLevelingModMenus.REGISTRY.register(modEventBus);
		TrueLevelingModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	// Collected during common setup; registered both ways when the payload handlers event fires.
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// Bidirectional registration accepts the payload in either direction; the two message
		// handlers then act only on serverbound copies.
		MESSAGES.add(registrar -> registrar.playBidirectional(id, reader, handler));
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar(MODID);
		// Entries run in the order they were added, all against the same registrar.
		MESSAGES.forEach(message -> message.accept(registrar));
	}
}
