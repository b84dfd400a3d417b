/*
 * Keeps five per-player leveling values as a saved player attachment and mirrors them to the
 * owning client. The server holds the main copy. syncPlayerVariables wraps it in
 * PlayerVariablesSyncMessage, whose codec writes it as NBT, and the client handler copies the
 * decoded values into its own player's attachment. Handlers resend the values on login, respawn
 * and dimension change. The clone handler carries them over to the new player object.
 */
package net.mcreator.trueleveling.network;

import java.util.function.Supplier;

import net.mcreator.trueleveling.TrueLevelingMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class TrueLevelingModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister
			.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, TrueLevelingMod.MODID);
	/**
	 * Built with AttachmentType.serializable, so the values are saved and loaded through
	 * PlayerVariables' NBT methods; each player starts from a new PlayerVariables holding the
	 * field defaults.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES
			.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Hands the payload type, its codec and its handler to the mod's registration helper
		// during common setup; sync messages depend on this having run.
		TrueLevelingMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}
	/**
	 * Listens on the game event bus, unlike the outer class, which listens on the mod bus.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The ServerPlayer check limits sending to the server side, where the main attachment
			// lives; the client copy is only replaced from the packet.
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Copies all five fields into a fresh instance whether or not the clone follows a
			// death, so level, XP and multiplier carry over to the new player; a field added to
			// PlayerVariables must also be copied here or it falls back to its default on clone.
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			PlayerVariables clone = new PlayerVariables();
			clone.XPMultiplier = original.XPMultiplier;
			clone.XP = original.XP;
			clone.RequiredXP = original.RequiredXP;
			clone.LVL = original.LVL;
			clone.CanReceiveXP = original.CanReceiveXP;
			if (!event.isWasDeath()) {
			}
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * A new player starts with multiplier 1, 0 of 100 XP, level 1 and XP gain allowed.
		 */
		public double XPMultiplier = 1;
		public double XP = 0;
		public double RequiredXP = 100;
		public double LVL = 1;
		public boolean CanReceiveXP = true;
		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("XPMultiplier", XPMultiplier);
			nbt.putDouble("XP", XP);
			nbt.putDouble("RequiredXP", RequiredXP);
			nbt.putDouble("LVL", LVL);
			nbt.putBoolean("CanReceiveXP", CanReceiveXP);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// Missing keys read as 0 or false rather than the field defaults, so a tag without
			// RequiredXP gives a requirement of 0 and one without LVL gives level 0.
			XPMultiplier = nbt.getDouble("XPMultiplier");
			XP = nbt.getDouble("XP");
			RequiredXP = nbt.getDouble("RequiredXP");
			LVL = nbt.getDouble("LVL");
			CanReceiveXP = nbt.getBoolean("CanReceiveXP");
		}

		/**
		 * Does nothing off the server; each call sends one packet with the whole current state, so
		 * a caller that changes several fields in separate steps sends one packet per call.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TrueLevelingMod.MODID, "player_variables_sync"));
		/**
		 * Encodes the whole state as one NBT compound; decoding reads that compound into a freshly
		 * created PlayerVariables.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data.serializeNBT(buffer.registryAccess())),
				(RegistryFriendlyByteBuf buffer) -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});
		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Messages arriving in the serverbound direction are ignored.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// Runs on the client main thread and copies the values into the existing
				// attachment by a serialize-then-deserialize round trip; any exception disconnects
				// the client, showing the exception message.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
