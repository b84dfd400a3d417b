// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;

public abstract class Entity extends net.neoforged.neoforge.attachment.AttachmentHolder {
	private final Level level;
	private BlockPos position = new BlockPos(0, 0, 0);
	protected Entity(Level level) { this.level = level; }
	public Level level() { return level; }
	/**
	 * Always empty, where Minecraft gives the level's registries.
	 */
	public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
	public BlockPos blockPosition() { return position; }
	/**
	 * Keeps only the floored block, where Minecraft keeps the exact coordinates.
	 */
	public void setPos(double x, double y, double z) { position = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
