/*
 * Deferred register of menu types for the mod id, holding the one level_gui type; LEVEL_GUI
 * resolves once the mod constructor has attached the register to the mod bus.
 */
package net.mcreator.trueleveling.init;

import net.mcreator.trueleveling.TrueLevelingMod;
import net.mcreator.trueleveling.world.inventory.LevelGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TrueLevelingModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, TrueLevelingMod.MODID);
	/**
	 * The factory also gets the extra-data buffer, from which LevelGUIMenu reads one block
	 * position.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<LevelGUIMenu>> LEVEL_GUI = REGISTRY.register("level_gui", () -> IMenuTypeExtension.create(LevelGUIMenu::new));
}
