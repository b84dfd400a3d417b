// Stand-in for Minecraft.
package net.minecraft.world.item;

public final class ItemStack {
	/**
	 * The null item makes hurtEnemy throw on this stack, where Minecraft's empty stack holds air.
	 */
	public static final ItemStack EMPTY = new ItemStack(null);
	private final ItemLike item;
	public ItemStack(ItemLike item) { this.item = item; }
	public boolean hurtEnemy(net.minecraft.world.entity.LivingEntity enemy, net.minecraft.world.entity.player.Player attacker) { return item.asItem().hurtEnemy(this, enemy, attacker); }
}
