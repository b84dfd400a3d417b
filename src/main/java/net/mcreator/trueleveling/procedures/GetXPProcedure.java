/*
 * Builds the label "XP current/required", with both values cut to whole numbers by the int casts,
 * so 45.7 of 100 shows as "XP 45/100"; a null entity gives an empty string.
 */
package net.mcreator.trueleveling.procedures;

import net.mcreator.trueleveling.network.TrueLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetXPProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String PlayerXP = "";
		PlayerXP = "XP " + (int) entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES).XP + "/" + (int) entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES).RequiredXP;
		return PlayerXP;
	}
}
