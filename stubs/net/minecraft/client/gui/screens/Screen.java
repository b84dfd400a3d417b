// Stand-in for Minecraft's Screen: size, buttons, mouse clicks and the Shift key state.
package net.minecraft.client.gui.screens;

import java.util.*;
import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;

public abstract class Screen {
	private final List<Button> buttons = new ArrayList<>();
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		buttons.clear();
		init();
	}
	protected void init() {}
	protected <T extends Button> T addRenderableWidget(T widget) {
		buttons.add(widget);
		return widget;
	}
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
	/**
	 * Always false here; Minecraft's Screen closes itself on Escape.
	 */
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
	/**
	 * Any mouse button presses here; Minecraft's buttons respond only to the left one.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (Button widget : List.copyOf(buttons))
			if (widget.isMouseOver(mouseX, mouseY)) {
				widget.onPress();
				return true;
			}
		return false;
	}
	public static boolean hasShiftDown() { return InputConstants.isKeyDown(0, 340) || InputConstants.isKeyDown(0, 344); }
}
