/*
 * Runs the leveling check on every post-tick player event, using the player's stored XP,
 * RequiredXP and LVL and a level-cap game rule. When XP reaches RequiredXP below the cap, it
 * raises LVL by one, keeps the surplus XP, grows RequiredXP and adds to base max health, armor and
 * attack damage. At or above the cap it clamps LVL to the cap, zeroes XP and clears CanReceiveXP.
 * Each field change is followed by a sync call. Only one level is gained per tick, so a large
 * surplus turns into levels over consecutive ticks.
 */
package net.mcreator.trueleveling.procedures;

import net.mcreator.trueleveling.init.TrueLevelingModGameRules;
import net.mcreator.trueleveling.network.TrueLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class UpdateLVLProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The player's own level is passed as the world, so the cap is read from that level's game
		// rules.
		execute(event.getEntity().level(), event.getEntity());
	}

	/**
	 * Every read and write goes through getData on the same attachment, so the steps below act on
	 * one shared variables object in order.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Example: XP 120, RequiredXP 100, LVL 5 and cap 100 give LVL 6, XP 20 and RequiredXP 110.
		// Growth is chosen by the already-incremented LVL, so the step into level 100 uses 17.5%:
		// RequiredXP 1000 becomes 1000 + 10 × 17.5 = 1175.
		if ((entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).XP >= (entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).RequiredXP
				&& (entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).LVL < world.getLevelData().getGameRules().getInt(TrueLevelingModGameRules.LEVEL_CAP)) {
			(entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).LVL = (entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).LVL + 1;
			(entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			(entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).XP = (entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).XP
					- (entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).RequiredXP;
			(entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			// Required XP grows by 10% per level up to level 99, by 17.5% afterwards
			if ((entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).LVL <= 99) {
				(entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).RequiredXP = (entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).RequiredXP
						+ (entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).RequiredXP / 10;
				(entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			} else {
				(entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).RequiredXP = (entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).RequiredXP
						+ ((entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).RequiredXP / 100) * 17.5;
				(entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			}
			// The inner check repeats the outer one, so the 0 fallback is not reached; each level
			// adds 0.5 to the base value, e.g. ten levels add 5.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MAX_HEALTH)) {
				_livingEntity.getAttribute(Attributes.MAX_HEALTH)
						.setBaseValue((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
								? _livingEntity2.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
								: 0) + 0.5);
			}
			// Armor base grows by 0.25 per level, so ten levels add 2.5.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ARMOR)) {
				_livingEntity.getAttribute(Attributes.ARMOR)
						.setBaseValue((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(Attributes.ARMOR)
								? _livingEntity2.getAttribute(Attributes.ARMOR).getBaseValue()
								: 0) + 0.25);
			}
			// Attack damage base grows by the same 0.25 per level as armor.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)) {
				_livingEntity.getAttribute(Attributes.ATTACK_DAMAGE)
						.setBaseValue((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
								? _livingEntity2.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
								: 0) + 0.25);
			}
			// Sent only when not client-side; the true flag shows the text above the hotbar
			// instead of in chat.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Level Up!"), true);
		} else if ((entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).LVL >= world.getLevelData().getGameRules().getInt(TrueLevelingModGameRules.LEVEL_CAP)) {
			(entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).LVL = world.getLevelData().getGameRules().getInt(TrueLevelingModGameRules.LEVEL_CAP);
			(entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			(entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).XP = 0;
			(entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			(entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).CanReceiveXP = false;
			(entity.getData(TrueLevelingModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		}
	}
}
