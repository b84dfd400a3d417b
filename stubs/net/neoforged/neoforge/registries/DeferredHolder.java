// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;

/**
 * Stores the supplied object itself, without any registry lookup.
 */
public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
	private final ResourceLocation id;
	private T value;
	protected DeferredHolder(ResourceLocation id) { this.id = id; }
	@SuppressWarnings("unchecked")
	void bind(Object value) { this.value = (T) value; }
	@Override
	public T get() {
		if (value == null)
			throw new IllegalStateException("Registry entry not bound: " + id);
		return value;
	}
}
