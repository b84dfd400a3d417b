/*
 * Adds the wand to the vanilla operator-blocks creative tab on the mod bus, checked each time a
 * tab's contents are built; the tab key is compared by identity against
 * CreativeModeTabs.OP_BLOCKS.
 */
package net.mcreator.trueleveling.init;

import net.mcreator.trueleveling.TrueLevelingMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class TrueLevelingModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, TrueLevelingMod.MODID);

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.OP_BLOCKS) {
			// The wand is only offered when the tab is being built with operator permissions, so
			// other players never see it listed.
			if (tabData.hasPermissions()) {
				tabData.accept(TrueLevelingModItems.WAND_OF_INSTANT_DEATH.get());
			}
		}
	}
}
