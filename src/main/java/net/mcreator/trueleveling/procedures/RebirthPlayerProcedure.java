/*
 * Resets a player's level progress at level 100 or above, trading the stats tied to level for a
 * larger XP multiplier and extra luck. XP goes to 0, RequiredXP back to 100 and LVL to 1, and each
 * change is synced to the client by its own call. Attribute base values are changed directly on
 * the entity.
 */
package net.mcreator.trueleveling.procedures;

import net.mcreator.trueleveling.network.TrueLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class RebirthPlayerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any level below 100 leaves the player untouched.
		if (entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES).LVL >= 100) {
			{
				TrueLevelingModVariables.PlayerVariables _vars = entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
				_vars.XP = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				TrueLevelingModVariables.PlayerVariables _vars = entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
				_vars.RequiredXP = 100;
				_vars.syncPlayerVariables(entity);
			}
			// The max health base value drops by half the current level, by 50 at level 100 and by
			// 60 at level 120.
			if (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity5.getAttribute(Attributes.MAX_HEALTH).setBaseValue(((entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
						? _livingEntity6.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
						: 0) - (entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES).LVL * 0.5));
			// The armor base value drops by a quarter of the level, 25 at level 100.
			if (entity instanceof LivingEntity _livingEntity11 && _livingEntity11.getAttributes().hasAttribute(Attributes.ARMOR))
				_livingEntity11.getAttribute(Attributes.ARMOR).setBaseValue(((entity instanceof LivingEntity _livingEntity12 && _livingEntity12.getAttributes().hasAttribute(Attributes.ARMOR))
						? _livingEntity12.getAttribute(Attributes.ARMOR).getBaseValue()
						: 0) - (entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES).LVL * 0.25));
			// The attack damage base value drops by the same quarter of the level as armor, 25 at
			// level 100.
			if (entity instanceof LivingEntity _livingEntity15 && _livingEntity15.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livingEntity15.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(((entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
						? _livingEntity16.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
						: 0) - (entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES).LVL * 0.25));
			{
				TrueLevelingModVariables.PlayerVariables _vars = entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
				// LVL is reset only after the stat reductions above, which take the level reached.
				_vars.LVL = 1;
				_vars.syncPlayerVariables(entity);
			}
			{
				TrueLevelingModVariables.PlayerVariables _vars = entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
				// Adds 0.1 to the stored multiplier, so rebirths build on each other: 1.0 becomes
				// 1.1, and a second rebirth gives about 1.2.
				_vars.XPMultiplier = entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES).XPMultiplier + 0.1;
				_vars.syncPlayerVariables(entity);
			}
			// The luck base value rises by 1 per rebirth, regardless of the level reached.
			if (entity instanceof LivingEntity _livingEntity21 && _livingEntity21.getAttributes().hasAttribute(Attributes.LUCK))
				_livingEntity21.getAttribute(Attributes.LUCK).setBaseValue(((entity instanceof LivingEntity _livingEntity22 && _livingEntity22.getAttributes().hasAttribute(Attributes.LUCK))
						? _livingEntity22.getAttribute(Attributes.LUCK).getBaseValue()
						: 0) + 1);
		}
	}
}
