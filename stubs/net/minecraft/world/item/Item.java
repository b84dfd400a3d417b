// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Item implements ItemLike {
	/**
	 * Properties are ignored, where Minecraft's Item reads them.
	 */
	public Item(Properties properties) {}
	public boolean hurtEnemy(ItemStack stack, net.minecraft.world.entity.LivingEntity target, net.minecraft.world.entity.LivingEntity attacker) { return false; }
	@Override
	public Item asItem() { return this; }
	public static class Properties {}
}
