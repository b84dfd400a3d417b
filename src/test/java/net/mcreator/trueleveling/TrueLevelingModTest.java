/*
 * JUnit tests of the mod's registrations, its per-player data and its XP and level rules, using
 * the host started once for the class and a player logged in afresh for each test. The tests post
 * game events such as XP changes, ticks, clones and logins to the event bus, then read the server
 * player's data, attributes and shown messages and the client player's copy. The tick tests fix
 * the level rules: at most one level per tick, required XP growing 10% per level, 17.5% at level
 * 99, and the level-cap rule stopping XP.
 */
package net.mcreator.trueleveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.trueleveling.init.TrueLevelingModGameRules;
import net.mcreator.trueleveling.init.TrueLevelingModItems;
import net.mcreator.trueleveling.init.TrueLevelingModMenus;
import net.mcreator.trueleveling.item.WandOfInstantDeathItem;
import net.mcreator.trueleveling.network.TrueLevelingModVariables;
import net.mcreator.trueleveling.network.TrueLevelingModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.StandInLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TrueLevelingModTest {
	@BeforeAll
	static void start() throws Exception {
		StandInLoader.start();
	}

	@Test
	void startRegistersTheEntriesTheRuleAndTheOperatorTabItem() {
		assertInstanceOf(WandOfInstantDeathItem.class, TrueLevelingModItems.WAND_OF_INSTANT_DEATH.get());
		// These two calls have no assertion; the test passes unless resolving a holder throws.
		TrueLevelingModMenus.LEVEL_GUI.get();
		TrueLevelingModVariables.PLAYER_VARIABLES.get();
		// A new level's game rules hold the level-cap default.
		assertEquals(10000, new ServerLevel().getGameRules().getInt(TrueLevelingModGameRules.LEVEL_CAP));
		// With operator permissions the operator tab gets exactly the wand; without them it gets
		// nothing.
		for (boolean permissions : new boolean[] {true, false})
			assertEquals(permissions ? List.of(TrueLevelingModItems.WAND_OF_INSTANT_DEATH.get()) : List.of(),
					StandInLoader.modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.OP_BLOCKS, permissions)).getEntries());
	}

	static List<Object> fields(PlayerVariables vars) {
		return List.of(vars.XPMultiplier, vars.XP, vars.RequiredXP, vars.LVL, vars.CanReceiveXP);
	}

	@Test
	void playerDataStartsAtDefaultsIsSavedAndSurvivesDeath() {
		ServerPlayer player = StandInLoader.login();
		PlayerVariables vars = player.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
		// Defaults: multiplier 1, XP 0, required 100, level 1, and XP allowed.
		assertEquals(List.of(1.0, 0.0, 100.0, 1.0, true), fields(vars));
		vars.XPMultiplier = 1.2;
		vars.XP = 45.5;
		vars.RequiredXP = 133.1;
		vars.LVL = 4;
		vars.CanReceiveXP = false;
		PlayerVariables read = new PlayerVariables();
		// A round trip through NBT must keep all five fields.
		read.deserializeNBT(RegistryAccess.EMPTY, vars.serializeNBT(RegistryAccess.EMPTY));
		assertEquals(fields(vars), fields(read));
		read.deserializeNBT(RegistryAccess.EMPTY, new CompoundTag());
		// An empty tag reads as zeros and false, not as the defaults.
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0, false), fields(read));
		ServerPlayer respawned = new ServerPlayer(new ServerLevel());
		// A clone with the death flag set; the new player's data must equal the old player's.
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
		assertEquals(fields(vars), fields(respawned.getData(TrueLevelingModVariables.PLAYER_VARIABLES)));
	}

	@Test
	void loginRespawnAndDimensionChangeSendTheServerValuesToTheClient() {
		ServerPlayer player = StandInLoader.login();
		for (PlayerEvent event : List.of(new PlayerEvent.PlayerLoggedInEvent(player), new PlayerEvent.PlayerRespawnEvent(player), new PlayerEvent.PlayerChangedDimensionEvent(player))) {
			// Raised before each event, so the client can match only if that event sent the new
			// values.
			player.getData(TrueLevelingModVariables.PLAYER_VARIABLES).LVL++;
			NeoForge.EVENT_BUS.post(event);
			assertEquals(fields(player.getData(TrueLevelingModVariables.PLAYER_VARIABLES)), fields(Minecraft.getInstance().player.getData(TrueLevelingModVariables.PLAYER_VARIABLES)));
		}
	}

	@Test
	void theWandKillsTheMobItHurts() {
		ServerPlayer player = StandInLoader.login();
		LivingEntity mob = new LivingEntity(player.level()) {
		};
		// The player hits the mob with the wand, and nothing else damages the mob.
		new ItemStack(TrueLevelingModItems.WAND_OF_INSTANT_DEATH.get()).hurtEnemy(mob, player);
		assertTrue(mob.isDeadOrDying());
	}

	static List<Object> progress(PlayerVariables vars) {
		return List.of(vars.LVL, vars.XP, vars.RequiredXP);
	}

	@Test
	void earnedXpCountsTimesTheMultiplierWhileItMayBeReceived() {
		ServerPlayer player = StandInLoader.login();
		PlayerVariables vars = player.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
		NeoForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(player, 50));
		assertEquals(50, vars.XP);
		// The client's copy already shows the new value because the procedure synced it.
		assertEquals(50, Minecraft.getInstance().player.getData(TrueLevelingModVariables.PLAYER_VARIABLES).XP);
		vars.XPMultiplier = 1.5;
		NeoForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(player, 50));
		// 50 at 1.5 adds 75, so 50 + 75 = 125.
		assertEquals(125, vars.XP);
		vars.CanReceiveXP = false;
		NeoForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(player, 50));
		// With CanReceiveXP off, XP stays at 125.
		assertEquals(125, vars.XP);
	}

	@Test
	void eachTickGainsOneLevelWithItsStatsUntilXpRunsShort() {
		ServerPlayer player = StandInLoader.login();
		PlayerVariables vars = player.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
		vars.XP = 250;
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		// 250 would cover both 100 and 110, yet one tick gains one level: 150 left, and the next
		// level needs 110, 10% more.
		assertEquals(List.of(2.0, 150.0, 110.0), progress(vars));
		// Each level adds 0.5 max health, 0.25 armor and 0.25 attack damage to the base values of
		// 20, 0 and 1.
		assertEquals(List.of(20.5, 0.25, 1.25), List.of(player.getAttribute(Attributes.MAX_HEALTH).getBaseValue(), player.getAttribute(Attributes.ARMOR).getBaseValue(), player.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()));
		assertEquals(List.of("action bar: Level Up!"), player.shownMessages);
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		// 150 covers 110, leaving 40, and the next level needs 121.
		assertEquals(List.of(3.0, 40.0, 121.0), progress(vars));
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		// 40 is short of 121, so this tick changes nothing.
		assertEquals(List.of(3.0, 40.0, 121.0), progress(vars));
		// Two levels have added 0.5 each to the base of 20.
		assertEquals(21.0, player.getAttribute(Attributes.MAX_HEALTH).getBaseValue());
	}

	@Test
	void fromLevelNinetyNineRequiredXpGrowsBySeventeenAndAHalfPercent() {
		ServerPlayer player = StandInLoader.login();
		PlayerVariables vars = player.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
		vars.LVL = 99;
		vars.XP = 200;
		vars.RequiredXP = 200;
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		// The 200 needed is spent, leaving 0, and the next level needs 17.5% more: 235.
		assertEquals(List.of(100.0, 0.0, 235.0), progress(vars));
	}

	@Test
	void theLevelCapRulePinsTheLevelAndStopsXp() {
		ServerPlayer player = StandInLoader.login();
		// The cap goes to 3 while the level is 5, so the next tick must pin it.
		player.level().getGameRules().getRule(TrueLevelingModGameRules.LEVEL_CAP).set(3, null);
		PlayerVariables vars = player.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
		vars.LVL = 5;
		vars.XP = 50;
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		// Pinned to 3 with XP cleared and CanReceiveXP off, while RequiredXP keeps its default of
		// 100.
		assertEquals(List.of(3.0, 0.0, 100.0, false), List.of(vars.LVL, vars.XP, vars.RequiredXP, vars.CanReceiveXP));
		NeoForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(player, 50));
		// The cleared flag makes AddXPProcedure ignore the 50.
		assertEquals(0, vars.XP);
	}
}
