// Stand-in for Minecraft's FriendlyByteBuf: writes and reads the mod's values on a netty ByteBuf.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}
	public int readInt() { return source.readInt(); }
	/**
	 * Writes three ints, where Minecraft packs the position into one long.
	 */
	public FriendlyByteBuf writeBlockPos(BlockPos pos) { return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ()); }
	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
	/**
	 * Writes only key and double pairs, not Minecraft's typed NBT binary format.
	 */
	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		writeInt(tag.getAllKeys().size());
		for (String key : tag.getAllKeys()) {
			byte[] name = key.getBytes(UTF_8);
			writeInt(name.length).source.writeBytes(name).writeDouble(tag.getDouble(key));
		}
		return this;
	}
	public CompoundTag readNbt() {
		CompoundTag tag = new CompoundTag();
		for (int i = readInt(); i > 0; i--)
			tag.putDouble(source.readCharSequence(readInt(), UTF_8).toString(), source.readDouble());
		return tag;
	}
}
