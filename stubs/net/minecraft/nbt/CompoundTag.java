// Stand-in for Minecraft's CompoundTag: numbers and booleans by key; a missing key reads 0 or false.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Double> values = new LinkedHashMap<>();
	public Set<String> getAllKeys() { return values.keySet(); }
	public void putDouble(String key, double value) { values.put(key, value); }
	public void putBoolean(String key, boolean value) { putDouble(key, value ? 1 : 0); }
	public double getDouble(String key) { return values.getOrDefault(key, 0.0); }
	public boolean getBoolean(String key) { return getDouble(key) != 0; }
}
