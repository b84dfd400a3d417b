// Stand-in for Minecraft's GameRules: registered keys with defaults; each level holds its own values.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Supplier;

public class GameRules {
	private final Map<Key<?>, Object> rules = new HashMap<>();
	/**
	 * Records nothing, where Minecraft refuses a name registered twice.
	 */
	public static <T> Key<T> register(String name, Category category, Type<T> type) { return new Key<>(name, type); }
	@SuppressWarnings("unchecked")
	public <T> T getRule(Key<T> key) { return (T) rules.computeIfAbsent(key, k -> k.type().factory().get()); }
	public int getInt(Key<IntegerValue> key) { return getRule(key).get(); }
	public enum Category {
		MISC
	}
	public record Key<T>(String id, Type<T> type) {}
	public record Type<T>(Supplier<T> factory) {}
	public static class IntegerValue {
		private int value;
		public static Type<IntegerValue> create(int defaultValue) {
			return new Type<>(() -> {
				IntegerValue rule = new IntegerValue();
				rule.value = defaultValue;
				return rule;
			});
		}
		public int get() { return value; }
		/**
		 * Ignores the server, which Minecraft uses to announce the change.
		 */
		public void set(int value, net.minecraft.server.MinecraftServer server) { this.value = value; }
	}
}
