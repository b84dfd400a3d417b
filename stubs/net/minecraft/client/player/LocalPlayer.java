// Stand-in for Minecraft's LocalPlayer: the client's copy of the player; closing its menu tells the server.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.Connection;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
	public Connection connection;
	public LocalPlayer(ClientLevel level) { super(level); }
	@Override
	public void closeContainer() {
		connection.server.containerMenu = null;
		clientSideCloseContainer();
	}
	public void clientSideCloseContainer() {
		containerMenu = null;
		Minecraft.getInstance().setScreen(null);
	}
}
