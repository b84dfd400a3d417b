/*
 * Client-only key mapping on the mod bus that asks the server to open the level menu. It defaults
 * to L in the misc category and is added when the key-mapping event fires; its setDown override
 * sends an OpenLevelGUIMessage on each fresh press.
 */
package net.mcreator.trueleveling.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.trueleveling.network.OpenLevelGUIMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TrueLevelingModKeyMappings {
	public static final KeyMapping OPEN_LEVEL_GUI = new KeyMapping("key.true_leveling.open_level_gui", GLFW.GLFW_KEY_L, "key.categories.misc") {
		// Starts false, so the first press counts as fresh; a release sets it back to false, ready
		// for the next press.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			// The base state is updated first, whatever happens to the message.
			super.setDown(isDown);
			// Only the press itself asks the server to open the menu, not the key held down.
			if (isDownOld != isDown && isDown)
				PacketDistributor.sendToServer(new OpenLevelGUIMessage());
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_LEVEL_GUI);
	}
}
