// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
	private final OnPress onPress;
	private int x, y, width, height;
	private Button(OnPress onPress) { this.onPress = onPress; }
	public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(onPress)); }
	/**
	 * Checks bounds only; Minecraft's widgets must also be active and visible.
	 */
	public boolean isMouseOver(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
	public void onPress() { onPress.onPress(this); }
	public interface OnPress {
		void onPress(Button button);
	}
	public record Builder(Button build) {
		public Builder bounds(int x, int y, int width, int height) {
			build.x = x;
			build.y = y;
			build.width = width;
			build.height = height;
			return this;
		}
	}
}
