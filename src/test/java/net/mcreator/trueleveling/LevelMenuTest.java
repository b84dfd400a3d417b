/*
 * JUnit tests that follow the level menu from the key press to its closing, using the host started
 * once for the class and a new player in each test. Pressing L opens LevelGUIMenu on the server
 * and LevelGUIScreen on the client. The tests then read the entries that GuiGraphics recorded,
 * click at offsets from the menu's top-left corner and check that both sides closed. The rebirth
 * test sets a player's level and stats by hand and compares the values before and after clicking
 * Rebirth.
 */
package net.mcreator.trueleveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.platform.InputConstants;
import net.mcreator.trueleveling.client.gui.LevelGUIScreen;
import net.mcreator.trueleveling.network.TrueLevelingModVariables;
import net.mcreator.trueleveling.network.TrueLevelingModVariables.PlayerVariables;
import net.mcreator.trueleveling.world.inventory.LevelGUIMenu;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.fml.StandInLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LevelMenuTest {
	@BeforeAll
	static void start() throws Exception {
		StandInLoader.start();
	}

	/** Presses and releases L as the client's keyboard would, and returns the screen it opened. */
	static LevelGUIScreen pressLevelKey() {
		KeyMapping.set(InputConstants.getKey(GLFW.GLFW_KEY_L, 0), true);
		// The release resets the mapping's last state, so the next call is a fresh press and sends
		// the message again.
		KeyMapping.set(InputConstants.getKey(GLFW.GLFW_KEY_L, 0), false);
		// A null screen casts without error, so a press that opened nothing fails later rather
		// than here.
		return (LevelGUIScreen) Minecraft.getInstance().screen;
	}

	static List<String> render(LevelGUIScreen screen, int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		// Offsets count from the image's top-left corner, which the 427 by 240 window places at
		// 125, 37.
		screen.render(graphics, (screen.width - 176) / 2 + mouseX, (screen.height - 166) / 2 + mouseY, 0);
		return graphics.drawn;
	}

	static void assertClosed(ServerPlayer player) {
		assertNull(Minecraft.getInstance().screen);
		// The screen and both sides' menus must all be gone.
		assertFalse(player.containerMenu instanceof LevelGUIMenu);
		assertFalse(Minecraft.getInstance().player.containerMenu instanceof LevelGUIMenu);
	}

	@Test
	void theKeyOpensTheLevelMenuThatShowsProgressAndCloses() {
		ServerPlayer player = StandInLoader.login();
		NeoForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(player, 45));
		LevelGUIScreen screen = pressLevelKey();
		LevelGUIMenu menu = (LevelGUIMenu) player.containerMenu;
		// Both sides' menus must carry the same position.
		assertEquals(List.of(12, 64, -8, 12, 64, -8), List.of(menu.x, menu.y, menu.z, screen.getMenu().x, screen.getMenu().y, screen.getMenu().z));
		String bar = "blit true_leveling:textures/screens/xpbar";
		// Background first, then five bar images, then the two texts: 45 XP of the 100 needed at
		// level 1.
		assertEquals(List.of("blit true_leveling:textures/screens/level_gui.png", bar + "0.png", bar + "1.png", bar + "2.png", bar + "3.png", bar + "4.png", "text Level 1!", "text XP 45/100"), render(screen, 0, 0));
		// Entry 8 is the first one after those eight, the tooltip for hovering over Rebirth.
		assertEquals("tooltip Press Shift For More Information", render(screen, 20, 125).get(8));
		// Holds left Shift in the shared set that hasShiftDown reads; it is cleared right after,
		// so later renders see no Shift.
		InputConstants.DOWN.add(GLFW.GLFW_KEY_LEFT_SHIFT);
		assertEquals(List.of("tooltip Rebirthing allows you to", "tooltip reset all level progress", "tooltip in exchange for a permanant", "tooltip +0.1 XP multiplier every rebirth"), render(screen, 20, 125).subList(8, 12));
		InputConstants.DOWN.clear();
		// At 160, 10 from the corner is the X button.
		screen.mouseClicked((screen.width - 176) / 2 + 160, (screen.height - 166) / 2 + 10, 0);
		assertClosed(player);
		// A new press reopens the menu, and Escape sent to the screen itself is expected to close
		// it.
		pressLevelKey().keyPressed(GLFW.GLFW_KEY_ESCAPE, 0, 0);
		assertClosed(player);
	}

	static List<Double> rebirthState(ServerPlayer player) {
		PlayerVariables vars = player.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
		return List.of(vars.LVL, vars.XP, vars.RequiredXP, vars.XPMultiplier, player.getAttribute(Attributes.MAX_HEALTH).getBaseValue(), player.getAttribute(Attributes.ARMOR).getBaseValue(),
				player.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue(), player.getAttribute(Attributes.LUCK).getBaseValue());
	}

	@Test
	void theRebirthButtonResetsProgressFromLevelOneHundredOnly() {
		ServerPlayer player = StandInLoader.login();
		PlayerVariables vars = player.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
		vars.LVL = 99;
		vars.XP = 500;
		vars.RequiredXP = 900;
		// Raised stats, so a reset shows in every value that rebirthState reads.
		player.getAttribute(Attributes.MAX_HEALTH).setBaseValue(70);
		player.getAttribute(Attributes.ARMOR).setBaseValue(25);
		player.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(26);
		LevelGUIScreen screen = pressLevelKey();
		int rebirthX = (screen.width - 176) / 2 + 20, rebirthY = (screen.height - 166) / 2 + 120;
		screen.mouseClicked(rebirthX, rebirthY, 0);
		// Below level 100 the click changes nothing, and the multiplier stays at 1.0.
		assertEquals(List.of(99.0, 500.0, 900.0, 1.0, 70.0, 25.0, 26.0, 0.0), rebirthState(player));
		vars.LVL = 100;
		screen.mouseClicked(rebirthX, rebirthY, 0);
		// At level 100 the click resets level, XP and required XP to 1, 0 and 100 and the three
		// stats to 20, 0 and 1, raises the multiplier by 0.1 and moves luck from 0 to 1.
		assertEquals(List.of(1.0, 0.0, 100.0, 1.1, 20.0, 0.0, 1.0, 1.0), rebirthState(player));
	}
}
