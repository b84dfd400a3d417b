// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> OP_BLOCKS = new ResourceKey<>(ResourceLocation.withDefaultNamespace("op_blocks"));
}
