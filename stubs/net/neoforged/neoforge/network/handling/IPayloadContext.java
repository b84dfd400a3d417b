// Stand-in for NeoForge.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
	net.minecraft.network.Connection connection();
	net.minecraft.world.entity.player.Player player();
	net.minecraft.network.protocol.PacketFlow flow();
	java.util.concurrent.CompletableFuture<Void> enqueueWork(Runnable task);
}
