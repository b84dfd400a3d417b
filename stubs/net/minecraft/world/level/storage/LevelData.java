// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

public interface LevelData {
	net.minecraft.world.level.GameRules getGameRules();
}
