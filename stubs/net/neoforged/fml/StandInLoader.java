// Stand-in for the NeoForge loader and the integrated server: starts the mod its mods.toml names, and logs a player in.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.server.level.*;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class StandInLoader {
	public static IEventBus modBus;
	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	/** Starts the mod once per JVM, on the client dist, as NeoForge does. */
	public static synchronized void start() throws Exception {
		if (modBus != null)
			return;
		modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		ClassLoader loader = StandInLoader.class.getClassLoader();
		Path modsToml = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()), root = modsToml.getParent().getParent();
		String mods = Files.readString(modsToml);
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
			String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
			classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
		}
		for (Class<?> type : classes) {
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
		}
		// Each mod class needs a constructor taking only IEventBus, where NeoForge also accepts
		// ModContainer and Dist parameters.
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && mods.contains("modId=\"" + type.getAnnotation(Mod.class).value() + "\""))
				type.getConstructor(IEventBus.class).newInstance(modBus);
		// Each event is posted once, in this order, on the calling thread. NeoForge posts
		// RegisterEvent once per registry and the tab event for every tab, not only op blocks.
		for (Event event : List.of(new RegisterEvent(), new FMLCommonSetupEvent(), new RegisterPayloadHandlersEvent(), new RegisterMenuScreensEvent(), new RegisterKeyMappingsEvent(), new BuildCreativeModeTabContentsEvent(CreativeModeTabs.OP_BLOCKS, true)))
			modBus.post(event);
	}

	/** A player joins the integrated server: a ServerPlayer, its client copy, then the login event. */
	public static ServerPlayer login() {
		Connection connection = new Connection();
		connection.server = new ServerPlayer(new ServerLevel());
		connection.client = Minecraft.getInstance().player = new LocalPlayer(new ClientLevel());
		Minecraft.getInstance().setScreen(null);
		connection.server.connection = connection.client.connection = connection;
		connection.server.setPos(12.5, 64, -7.5);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(connection.server));
		return connection.server;
	}
}
