// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

/**
 * Lacks the real class's ItemLike and stack helpers.
 */
public class DeferredItem<T extends net.minecraft.world.item.Item> extends DeferredHolder<net.minecraft.world.item.Item, T> {
	protected DeferredItem(net.minecraft.resources.ResourceLocation id) { super(id); }
}
