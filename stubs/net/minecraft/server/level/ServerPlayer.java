// Stand-in for Minecraft's ServerPlayer: openMenu builds the menu here, then the menu and screen of the client copy.
package net.minecraft.server.level;

import java.util.OptionalInt;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.*;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	public Connection connection;
	private int containerCounter;
	public ServerPlayer(ServerLevel level) { super(level); }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public OptionalInt openMenu(MenuProvider menu, BlockPos pos) {
		// The counter never wraps, where Minecraft cycles it from 1 to 100. An open menu is not
		// closed first, as Minecraft closes it.
		containerMenu = menu.createMenu(++containerCounter, getInventory(), this);
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
		extraData.writeBlockPos(pos);
		Player client = connection.client;
		// The client menu is built at once in this JVM, where Minecraft sends the client a packet.
		AbstractContainerMenu clientMenu = client.containerMenu = containerMenu.getType().create(containerCounter, client.getInventory(), extraData);
		MenuScreens.ScreenConstructor screen = MenuScreens.SCREENS.get(clientMenu.getType());
		Minecraft.getInstance().setScreen(screen == null ? null : screen.create(clientMenu, client.getInventory(), menu.getDisplayName()));
		return OptionalInt.of(containerCounter);
	}
	@Override
	public void closeContainer() {
		super.closeContainer();
		connection.client.clientSideCloseContainer();
	}
}
