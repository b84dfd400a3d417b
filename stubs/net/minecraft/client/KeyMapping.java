// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.*;
import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
	public static final List<KeyMapping> REGISTERED = new ArrayList<>();
	private final InputConstants.Key key;
	public KeyMapping(String name, int keyCode, String category) { key = InputConstants.getKey(keyCode, -1); }
	public static void set(InputConstants.Key key, boolean held) {
		for (KeyMapping mapping : REGISTERED)
			if (mapping.key.equals(key))
				mapping.setDown(held);
	}
	/**
	 * Empty here; Minecraft's setDown stores the key's pressed state.
	 */
	public void setDown(boolean value) {}
}
