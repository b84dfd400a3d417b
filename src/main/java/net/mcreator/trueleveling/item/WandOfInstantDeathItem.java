/*
 * Item whose hurtEnemy keeps the base result but calls kill on the entity it hits, so any living
 * target dies whatever damage was dealt.
 */
package net.mcreator.trueleveling.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class WandOfInstantDeathItem extends Item {
	public WandOfInstantDeathItem() {
		super(new Item.Properties());
	}

	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.hurtEnemy(itemstack, entity, sourceentity);
		entity.kill();
		return retval;
	}
}
