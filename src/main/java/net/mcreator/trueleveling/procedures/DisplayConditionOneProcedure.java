/*
 * Returns true once the entity's XP reaches one tenth of RequiredXP, and false for a null entity;
 * with RequiredXP 100 the threshold is 10, so 9 gives false.
 */
package net.mcreator.trueleveling.procedures;

import net.mcreator.trueleveling.network.TrueLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayConditionOneProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean Display = false;
		if (entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES).XP >= entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES).RequiredXP / 10) {
			Display = true;
		} else {
			Display = false;
		}
		return Display;
	}
}
