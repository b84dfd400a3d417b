/*
 * Holds the mod's deferred item register with its single item, the wand, created through
 * WandOfInstantDeathItem's constructor; WAND_OF_INSTANT_DEATH resolves only once this register has
 * been processed.
 */
package net.mcreator.trueleveling.init;

import net.mcreator.trueleveling.TrueLevelingMod;
import net.mcreator.trueleveling.item.WandOfInstantDeathItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TrueLevelingModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(TrueLevelingMod.MODID);
	public static final DeferredItem<Item> WAND_OF_INSTANT_DEATH = REGISTRY.register("wand_of_instant_death", WandOfInstantDeathItem::new);
}
