// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;

public class AttributeMap {
	private final Map<Holder<Attribute>, AttributeInstance> instances = new HashMap<>();
	public void add(Holder<Attribute> attribute, double baseValue) { instances.put(attribute, new AttributeInstance(baseValue)); }
	public boolean hasAttribute(Holder<Attribute> attribute) { return instances.containsKey(attribute); }
	public AttributeInstance getInstance(Holder<Attribute> attribute) { return instances.get(attribute); }
}
