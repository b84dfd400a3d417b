/*
 * Client-only mod-bus listener that binds the LEVEL_GUI menu type to LevelGUIScreen so opening
 * that menu builds the screen.
 */
package net.mcreator.trueleveling.init;

import net.mcreator.trueleveling.client.gui.LevelGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TrueLevelingModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(TrueLevelingModMenus.LEVEL_GUI.get(), LevelGUIScreen::new);
	}

	/**
	 * Implemented by LevelGUIScreen; lets callers push a named element's state into an open
	 * screen.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
