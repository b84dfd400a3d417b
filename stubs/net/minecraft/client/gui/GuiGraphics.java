// Stand-in for Minecraft's GuiGraphics: records each blit, string and tooltip line.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) { drawn.add("blit " + atlasLocation); }
	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text " + text);
		// Returns x unchanged; Minecraft returns the x where the text ends.
		return x;
	}
	public void renderComponentTooltip(Font font, List<Component> tooltips, int mouseX, int mouseY) { tooltips.forEach(line -> drawn.add("tooltip " + line.getString())); }
}
