// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
	public final List<String> shownMessages = new ArrayList<>();
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	protected Player(net.minecraft.world.level.Level level) {
		super(level);
		getAttributes().add(Attributes.ATTACK_DAMAGE, 1);
		getAttributes().add(Attributes.LUCK, 0);
	}
	public Inventory getInventory() { return inventory; }
	/**
	 * Sets null, where Minecraft switches back to the player's own inventory menu.
	 */
	public void closeContainer() { containerMenu = null; }
	public void displayClientMessage(Component chatComponent, boolean actionBar) { shownMessages.add((actionBar ? "action bar: " : "chat: ") + chatComponent.getString()); }
}
