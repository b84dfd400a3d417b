/*
 * Builds the label "Level N!" from the entity's LVL, with the int cast cutting any fraction, so
 * 3.9 shows as 3; a null entity gives an empty string.
 */
package net.mcreator.trueleveling.procedures;

import net.mcreator.trueleveling.network.TrueLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetLVLProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String PlayerLVL = "";
		PlayerLVL = "Level " + (int) entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES).LVL + "!";
		return PlayerLVL;
	}
}
