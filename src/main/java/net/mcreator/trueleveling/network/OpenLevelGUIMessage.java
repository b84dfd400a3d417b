/*
 * Empty payload that the client key sends to ask the server to open the level menu. A serverbound
 * copy from a ServerPlayer queues work on the server thread, which opens a menu titled LevelGUI at
 * the player's block position. Failures disconnect the sender with the exception's message.
 * Registration is queued in common setup, as for the button message.
 */
package net.mcreator.trueleveling.network;

import io.netty.buffer.Unpooled;
import net.mcreator.trueleveling.TrueLevelingMod;
import net.mcreator.trueleveling.world.inventory.LevelGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record OpenLevelGUIMessage() implements CustomPacketPayload {
	public static final Type<OpenLevelGUIMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TrueLevelingMod.MODID, "open_level_gui"));
	/**
	 * Nothing is written, and each read makes a new empty record.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, OpenLevelGUIMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, OpenLevelGUIMessage message) -> {
	}, (RegistryFriendlyByteBuf buffer) -> new OpenLevelGUIMessage());

	@Override
	public Type<OpenLevelGUIMessage> type() {
		return TYPE;
	}

	public static void handleData(final OpenLevelGUIMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND && context.player() instanceof ServerPlayer _ent) {
			context.enqueueWork(() -> {
				// Read once, so the server menu and the extra data that openMenu sends to the
				// client carry the same position; a player at 12, 64, -8 gets those values on both
				// menus, as the level-menu test checks.
				BlockPos _bpos = _ent.blockPosition();
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("LevelGUI");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// Each call gets a fresh buffer holding only the one position, which
						// LevelGUIMenu's constructor reads back.
						return new LevelGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TrueLevelingMod.addNetworkMessage(OpenLevelGUIMessage.TYPE, OpenLevelGUIMessage.STREAM_CODEC, OpenLevelGUIMessage::handleData);
	}
}
