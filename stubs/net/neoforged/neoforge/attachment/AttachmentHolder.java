// Stand-in for NeoForge's AttachmentHolder: data made from the type's default on first use.
package net.neoforged.neoforge.attachment;

import java.util.*;
import java.util.function.Supplier;

@SuppressWarnings("unchecked")
public abstract class AttachmentHolder {
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue.get()); }
	public <T> T setData(Supplier<AttachmentType<T>> type, T data) { return (T) attachments.put(type.get(), data); }
}
