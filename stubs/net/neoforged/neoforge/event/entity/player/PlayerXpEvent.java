// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public abstract class PlayerXpEvent extends PlayerEvent {
	protected PlayerXpEvent(Player player) { super(player); }
	public static class XpChange extends PlayerXpEvent {
		private final int amount;
		public XpChange(Player player, int amount) {
			super(player);
			this.amount = amount;
		}
		public int getAmount() { return amount; }
	}
}
