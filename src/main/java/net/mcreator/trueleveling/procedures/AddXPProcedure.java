/*
 * Game-bus listener that adds each player XP change, scaled by the player's XPMultiplier, to the
 * mod's own XP counter and then syncs the player data.
 */
package net.mcreator.trueleveling.procedures;

import net.mcreator.trueleveling.network.TrueLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;

@EventBusSubscriber
public class AddXPProcedure {
	@SubscribeEvent
	public static void onPlayerXPChange(PlayerXpEvent.XpChange event) {
		execute(event.getEntity(), event.getAmount());
	}

	/**
	 * Earned XP counts times XPMultiplier, and nothing counts once CanReceiveXP is cleared at the
	 * level cap.
	 */
	public static void execute(Entity entity, double amount) {
		if (entity == null)
			return;
		if (entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES).CanReceiveXP) {
			TrueLevelingModVariables.PlayerVariables _vars = entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
			// For example, 50 earned at 1.5 adds 75, taking XP from 50 to 125 in the tests.
			_vars.XP = _vars.XP + amount * _vars.XPMultiplier;
			// Sent after the update; the tests read the new value on the client's copy as well.
			_vars.syncPlayerVariables(entity);
		}
	}
}
