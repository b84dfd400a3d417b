/*
 * Network payload for clicks in the level menu, carrying a button index and the menu's x, y and z.
 * Only serverbound copies are acted on, and the action runs on the server thread through the
 * payload context. A common-setup listener queues its registration with
 * TrueLevelingMod.addNetworkMessage.
 */
package net.mcreator.trueleveling.network;

import net.mcreator.trueleveling.TrueLevelingMod;
import net.mcreator.trueleveling.procedures.RebirthPlayerProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record LevelGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<LevelGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TrueLevelingMod.MODID, "level_gui_buttons"));
	/**
	 * Writer and reader must keep the same order: button id, then x, y, z, each as one int.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, LevelGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, LevelGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new LevelGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<LevelGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final LevelGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Any exception from the queued action disconnects the sender and shows the
			// exception's message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Button 0 is X and closes the menu; button 1 is Rebirth.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Two separate checks on distinct ids, so at most one action runs; any other id does
		// nothing.
		if (buttonID == 0) {
			entity.closeContainer();
		}
		if (buttonID == 1) {
			// The tests expect this click to change nothing below level 100.
			RebirthPlayerProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TrueLevelingMod.addNetworkMessage(LevelGUIButtonMessage.TYPE, LevelGUIButtonMessage.STREAM_CODEC, LevelGUIButtonMessage::handleData);
	}
}
