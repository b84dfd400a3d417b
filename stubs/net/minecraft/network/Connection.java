// Stand-in for Minecraft's Connection: links a server player and its client copy in one JVM.
package net.minecraft.network;

public class Connection {
	public net.minecraft.server.level.ServerPlayer server;
	public net.minecraft.client.player.LocalPlayer client;
	public net.minecraft.network.chat.Component disconnectReason;
	public void disconnect(net.minecraft.network.chat.Component message) { disconnectReason = message; }
}
