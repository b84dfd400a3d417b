package net.mcreator.trueleveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
	void startRegistersTheModsEntriesRuleAndOperatorTabItem() {
		assertInstanceOf(WandOfInstantDeathItem.class, TrueLevelingModItems.WAND_OF_INSTANT_DEATH.get());
		assertEquals("true_leveling:wand_of_instant_death", TrueLevelingModItems.WAND_OF_INSTANT_DEATH.getId().toString());
		assertEquals("true_leveling:level_gui", TrueLevelingModMenus.LEVEL_GUI.getId().toString());
		TrueLevelingModMenus.LEVEL_GUI.get();
		TrueLevelingModVariables.PLAYER_VARIABLES.get();
		assertEquals(10000, new ServerLevel().getGameRules().getInt(TrueLevelingModGameRules.LEVEL_CAP));
		BuildCreativeModeTabContentsEvent operator = StandInLoader.modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.OP_BLOCKS, true));
		assertEquals(List.of(TrueLevelingModItems.WAND_OF_INSTANT_DEATH.get()), operator.getEntries());
		assertTrue(StandInLoader.modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.OP_BLOCKS, false)).getEntries().isEmpty());
	}

	@Test
	void playerDataStartsAtDefaultsAndRoundTripsThroughNbt() {
		PlayerVariables vars = StandInLoader.login().getData(TrueLevelingModVariables.PLAYER_VARIABLES);
		assertEquals(List.of(1.0, 0.0, 100.0, 1.0, true), List.of(vars.XPMultiplier, vars.XP, vars.RequiredXP, vars.LVL, vars.CanReceiveXP));
		vars.XPMultiplier = 1.2;
		vars.XP = 45.5;
		vars.RequiredXP = 133.1;
		vars.LVL = 4;
		vars.CanReceiveXP = false;
		PlayerVariables read = new PlayerVariables();
		read.deserializeNBT(RegistryAccess.EMPTY, vars.serializeNBT(RegistryAccess.EMPTY));
		assertEquals(List.of(1.2, 45.5, 133.1, 4.0, false), List.of(read.XPMultiplier, read.XP, read.RequiredXP, read.LVL, read.CanReceiveXP));
		read.deserializeNBT(RegistryAccess.EMPTY, new CompoundTag());
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0, false), List.of(read.XPMultiplier, read.XP, read.RequiredXP, read.LVL, read.CanReceiveXP));
	}

	@Test
	void cloneAfterDeathKeepsEveryField() {
		ServerPlayer original = StandInLoader.login();
		PlayerVariables vars = original.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
		vars.XPMultiplier = 1.3;
		vars.XP = 12;
		vars.RequiredXP = 121;
		vars.LVL = 3;
		vars.CanReceiveXP = false;
		ServerPlayer respawned = new ServerPlayer(new ServerLevel());
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, original, true));
		PlayerVariables clone = respawned.getData(TrueLevelingModVariables.PLAYER_VARIABLES);
		assertEquals(List.of(1.3, 12.0, 121.0, 3.0, false), List.of(clone.XPMultiplier, clone.XP, clone.RequiredXP, clone.LVL, clone.CanReceiveXP));
	}

	@Test
	void loginRespawnAndDimensionChangeSendServerValuesToTheClient() {
		ServerPlayer player = StandInLoader.login();
		for (PlayerEvent event : List.of(new PlayerEvent.PlayerLoggedInEvent(player), new PlayerEvent.PlayerRespawnEvent(player), new PlayerEvent.PlayerChangedDimensionEvent(player))) {
			player.getData(TrueLevelingModVariables.PLAYER_VARIABLES).LVL++;
			NeoForge.EVENT_BUS.post(event);
			assertEquals(player.getData(TrueLevelingModVariables.PLAYER_VARIABLES).LVL, Minecraft.getInstance().player.getData(TrueLevelingModVariables.PLAYER_VARIABLES).LVL, event.getClass().getSimpleName());
		}
	}

	@Test
	void wandKillsTheMobItHurts() {
		ServerPlayer player = StandInLoader.login();
		LivingEntity mob = new LivingEntity(player.level()) {
		};
		assertFalse(mob.isDeadOrDying());
		new ItemStack(TrueLevelingModItems.WAND_OF_INSTANT_DEATH.get()).hurtEnemy(mob, player);
		assertTrue(mob.isDeadOrDying());
	}
}
