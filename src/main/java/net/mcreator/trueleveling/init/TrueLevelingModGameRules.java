package net.mcreator.trueleveling.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class TrueLevelingModGameRules {
	public static GameRules.Key<GameRules.IntegerValue> LEVEL_CAP;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// The rule is registered during common setup, not statically, so LEVEL_CAP is null until
		// that event has fired; enqueueWork keeps the write to the shared rule map off the parallel
		// setup threads. The default cap is 10000.
		event.enqueueWork(() -> LEVEL_CAP = GameRules.register("levelCap", GameRules.Category.MISC, GameRules.IntegerValue.create(10000)));
	}
}
