// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.world.level.storage.LevelData;

public abstract class Level implements LevelAccessor, LevelData {
	private final GameRules gameRules = new GameRules();
	private final boolean isClientSide;
	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	@Override
	public LevelData getLevelData() { return this; }
	@Override
	public GameRules getGameRules() { return gameRules; }
}
