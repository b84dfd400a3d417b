// Stand-in for Minecraft.
package net.minecraft.network;

import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	private final RegistryAccess registryAccess;
	public RegistryFriendlyByteBuf(io.netty.buffer.ByteBuf source, RegistryAccess registryAccess) {
		super(source);
		this.registryAccess = registryAccess;
	}
	public RegistryAccess registryAccess() { return registryAccess; }
}
