// Example start: runs the mod in the stand-in host (stubs/) and does the game's part for one short play.
package example;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.platform.InputConstants;
import net.mcreator.trueleveling.network.TrueLevelingModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.fml.StandInLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class TrueLevelingExample {
	public static void main(String[] args) throws Exception {
		StandInLoader.start();
		ServerPlayer player = StandInLoader.login();
		// Fetched once; the prints below read this same object after each event, as the tests do,
		// to see the handlers' changes.
		TrueLevelingModVariables.PlayerVariables vars = player.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
		// At the default multiplier of 1.0 this adds 400 to the mod's XP counter.
		NeoForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(player, 400));
		System.out.println("A player logged in and earned 400 XP");
		// The tests expect at most one level per tick, so 400 XP with 100 needed gives level 2
		// (300 left, 110 needed), then level 3 (190, 121), then level 4 (69, 133.1), and the
		// fourth tick changes nothing.
		for (int tick = 1; tick <= 4; tick++) {
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
			System.out.println("Tick " + tick + ": level " + vars.LVL + ", XP " + vars.XP + " of " + vars.RequiredXP + ", max health " + player.getAttribute(Attributes.MAX_HEALTH).getBaseValue());
		}
		System.out.println("Shown to the player: " + player.shownMessages);
		KeyMapping.set(InputConstants.getKey(GLFW.GLFW_KEY_L, 0), true);
		Screen screen = Minecraft.getInstance().screen;
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		System.out.println("Pressed L; the level menu draws:");
		graphics.drawn.forEach(line -> System.out.println("  " + line));
		// The 427 by 240 window puts this at 125 + 20, 37 + 120, on the Rebirth button; at level 4
		// the click resets nothing.
		screen.mouseClicked((screen.width - 176) / 2 + 20, (screen.height - 166) / 2 + 120, 0);
		System.out.println("Clicked Rebirth: level " + vars.LVL + ", XP multiplier " + vars.XPMultiplier + (vars.LVL > 1 ? " (rebirth needs level 100)" : ""));
	}
}
