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
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.StandInLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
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
		TrueLevelingModMenus.LEVEL_GUI.get();
		TrueLevelingModVariables.PLAYER_VARIABLES.get();
		assertEquals(10000, new ServerLevel().getGameRules().getInt(TrueLevelingModGameRules.LEVEL_CAP));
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
		assertEquals(List.of(1.0, 0.0, 100.0, 1.0, true), fields(vars));
		vars.XPMultiplier = 1.2;
		vars.XP = 45.5;
		vars.RequiredXP = 133.1;
		vars.LVL = 4;
		vars.CanReceiveXP = false;
		PlayerVariables read = new PlayerVariables();
		read.deserializeNBT(RegistryAccess.EMPTY, vars.serializeNBT(RegistryAccess.EMPTY));
		assertEquals(fields(vars), fields(read));
		read.deserializeNBT(RegistryAccess.EMPTY, new CompoundTag());
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0, false), fields(read));
		ServerPlayer respawned = new ServerPlayer(new ServerLevel());
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
		assertEquals(fields(vars), fields(respawned.getData(TrueLevelingModVariables.PLAYER_VARIABLES)));
	}

	@Test
	void loginRespawnAndDimensionChangeSendTheServerValuesToTheClient() {
		ServerPlayer player = StandInLoader.login();
		for (PlayerEvent event : List.of(new PlayerEvent.PlayerLoggedInEvent(player), new PlayerEvent.PlayerRespawnEvent(player), new PlayerEvent.PlayerChangedDimensionEvent(player))) {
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
		new ItemStack(TrueLevelingModItems.WAND_OF_INSTANT_DEATH.get()).hurtEnemy(mob, player);
		assertTrue(mob.isDeadOrDying());
	}
}
