// Stand-in for Minecraft.
package net.minecraft.world.level;

public interface LevelAccessor {
	net.minecraft.world.level.storage.LevelData getLevelData();
}
