// Stand-in for NeoForge's PacketDistributor: a payload goes through its registered codec to its registered handler on the other side.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.*;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		Connection connection = Minecraft.getInstance().player.connection;
		send(payload, new Context(connection, connection.server, PacketFlow.SERVERBOUND));
	}
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { send(payload, new Context(player.connection, player.connection.client, PacketFlow.CLIENTBOUND)); }
	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void send(CustomPacketPayload payload, Context context) {
		PayloadRegistrar.Registered<T> registered = (PayloadRegistrar.Registered<T>) PayloadRegistrar.REGISTERED.get(payload.type());
		if (registered == null)
			return;
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), context.player.registryAccess());
		registered.codec().encode(buffer, (T) payload);
		// The payload is decoded and handled at once on the calling thread, where NeoForge first
		// sends it over the connection.
		registered.handler().handle(registered.codec().decode(buffer), context);
	}
	private record Context(Connection connection, Player player, PacketFlow flow) implements IPayloadContext {
		@Override
		public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
	}
}
