// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.*;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes = new AttributeMap();
	private boolean dead;
	protected LivingEntity(net.minecraft.world.level.Level level) {
		super(level);
		attributes.add(Attributes.MAX_HEALTH, 20);
		attributes.add(Attributes.ARMOR, 0);
	}
	public AttributeMap getAttributes() { return attributes; }
	public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }
	public void kill() { dead = true; }
	/**
	 * Reads only the flag that kill sets, where Minecraft checks for health at or below zero.
	 */
	public boolean isDeadOrDying() { return dead; }
}
