// Stand-in for Minecraft's InputConstants: the keys held down are a set the run fills.
package com.mojang.blaze3d.platform;

import java.util.*;

public class InputConstants {
	public static final Set<Integer> DOWN = new HashSet<>();
	/**
	 * The window is ignored; Minecraft asks GLFW.
	 */
	public static boolean isKeyDown(long window, int key) { return DOWN.contains(key); }
	public static Key getKey(int keyCode, int scanCode) { return new Key(keyCode); }
	public record Key(int value) {}
}
