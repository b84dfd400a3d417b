/*
 * Returns a four-line rebirth explanation while Shift is held and a prompt to press Shift
 * otherwise; the key state comes from the client through Screen.hasShiftDown.
 */
package net.mcreator.trueleveling.procedures;

import net.minecraft.client.gui.screens.Screen;

public class LevelGUIValueProcedure {
	public static String execute() {
		String textvalue = "";
		if (Screen.hasShiftDown()) {
			textvalue = "Rebirthing allows you to\nreset all level progress\nin exchange for a permanant\n+0.1 XP multiplier every rebirth";
		} else {
			textvalue = "Press Shift For More Information";
		}
		return textvalue;
	}
}
