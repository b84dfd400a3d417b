/*
 * Client screen for the level menu: it draws a fixed background plus a base XP bar with up to ten
 * overlay images, each gated by its own display-condition procedure on the player, and prints
 * level and XP strings from procedures every frame. Two buttons send a LevelGUIButtonMessage with
 * id 0 or 1 and the menu's x, y, z to the server and also run the same handler locally. Hovering
 * the rebirth button's area shows a multi-line tooltip from LevelGUIValueProcedure in place of the
 * usual slot tooltip.
 */
package net.mcreator.trueleveling.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.trueleveling.init.TrueLevelingModScreens;
import net.mcreator.trueleveling.network.LevelGUIButtonMessage;
import net.mcreator.trueleveling.procedures.DisplayConditionEightProcedure;
import net.mcreator.trueleveling.procedures.DisplayConditionFiveProcedure;
import net.mcreator.trueleveling.procedures.DisplayConditionFourProcedure;
import net.mcreator.trueleveling.procedures.DisplayConditionNineProcedure;
import net.mcreator.trueleveling.procedures.DisplayConditionOneProcedure;
import net.mcreator.trueleveling.procedures.DisplayConditionSevenProcedure;
import net.mcreator.trueleveling.procedures.DisplayConditionSixProcedure;
import net.mcreator.trueleveling.procedures.DisplayConditionTenProcedure;
import net.mcreator.trueleveling.procedures.DisplayConditionThreeProcedure;
import net.mcreator.trueleveling.procedures.DisplayConditionTwoProcedure;
import net.mcreator.trueleveling.procedures.GetLVLProcedure;
import net.mcreator.trueleveling.procedures.GetXPProcedure;
import net.mcreator.trueleveling.procedures.LevelGUIValueProcedure;
import net.mcreator.trueleveling.world.inventory.LevelGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Built by the game whenever the LEVEL_GUI menu opens, through the registration in
 * TrueLevelingModScreens.
 */
public class LevelGUIScreen extends AbstractContainerScreen<LevelGUIMenu> implements TrueLevelingModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_x;
	Button button_rebirth;

	/**
	 * Copies world, position and player from the menu for the procedures and button messages; the
	 * 176 by 166 size must be set here, before init, because super.init centres the panel from it.
	 */
	public LevelGUIScreen(LevelGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("true_leveling:textures/screens/level_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// Hit box is the rebirth button's area minus its edges, tested with strict comparisons:
		// with leftPos 100 and topPos 50, mouseX must be 112 to 171 and mouseY 168 to 186.
		if (mouseX > leftPos + 11 && mouseX < leftPos + 72 && mouseY > topPos + 117 && mouseY < topPos + 137) {
			String hoverText = LevelGUIValueProcedure.execute();
			if (hoverText != null) {
				// Each newline-separated piece of the text becomes one tooltip line.
				guiGraphics.renderComponentTooltip(font, java.util.Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(java.util.stream.Collectors.toList()), mouseX, mouseY);
			}
			// Set even when the procedure returns null, so this area never falls back to the
			// default slot tooltip.
			customTooltipShown = true;
		}
		if (!customTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets tint and enables standard alpha blending so transparent parts of the bar images
		// show the background; blending is disabled again at the end so later drawing is
		// unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Region and texture sizes passed to blit match, so the whole background image is drawn at
		// 1:1.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	
		// The empty bar is drawn first; every overlay shares its position and 64x128 size, so
		// whichever conditions pass are stacked in order, later images over earlier ones.
		guiGraphics.blit(ResourceLocation.parse("true_leveling:textures/screens/xpbar0.png"), this.leftPos + 130, this.topPos + 33, 0, 0, 64, 128, 64, 128);
		if (DisplayConditionOneProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("true_leveling:textures/screens/xpbar1.png"), this.leftPos + 130, this.topPos + 33, 0, 0, 64, 128, 64, 128);
		if (DisplayConditionTwoProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("true_leveling:textures/screens/xpbar2.png"), this.leftPos + 130, this.topPos + 33, 0, 0, 64, 128, 64, 128);
		if (DisplayConditionThreeProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("true_leveling:textures/screens/xpbar3.png"), this.leftPos + 130, this.topPos + 33, 0, 0, 64, 128, 64, 128);
		if (DisplayConditionFourProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("true_leveling:textures/screens/xpbar4.png"), this.leftPos + 130, this.topPos + 33, 0, 0, 64, 128, 64, 128);
		if (DisplayConditionFiveProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("true_leveling:textures/screens/xpbar5.png"), this.leftPos + 130, this.topPos + 33, 0, 0, 64, 128, 64, 128);
		if (DisplayConditionSixProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("true_leveling:textures/screens/xpbar6.png"), this.leftPos + 130, this.topPos + 33, 0, 0, 64, 128, 64, 128);
		if (DisplayConditionSevenProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("true_leveling:textures/screens/xpbar7.png"), this.leftPos + 130, this.topPos + 33, 0, 0, 64, 128, 64, 128);
		if (DisplayConditionEightProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("true_leveling:textures/screens/xpbar8.png"), this.leftPos + 130, this.topPos + 33, 0, 0, 64, 128, 64, 128);
		if (DisplayConditionNineProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("true_leveling:textures/screens/xpbar9.png"), this.leftPos + 130, this.topPos + 33, 0, 0, 64, 128, 64, 128);
		if (DisplayConditionTenProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("true_leveling:textures/screens/xpbar10.png"), this.leftPos + 130, this.topPos + 33, 0, 0, 64, 128, 64, 128);
	
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container through the player, so the server side is told as well.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left corner; overriding this replaces the
		// default title and inventory labels, and both strings are recomputed every frame.
		guiGraphics.drawString(this.font, GetLVLProcedure.execute(entity), 21, 26, -13382656, false);
		guiGraphics.drawString(this.font, GetXPProcedure.execute(entity), 123, 25, -13382656, false);
	}

	@Override
	public void init() {
		// super.init centres the panel and sets leftPos and topPos, e.g. a 400-wide screen gives
		// leftPos (400-176)/2 = 112, so the buttons must be built after it.
		super.init();
		this.button_x = Button.builder(Component.translatable("gui.true_leveling.level_gui.button_x"), e -> {
			// Sending the message and calling the handler directly runs button action 0 on both
			// server and client.
			PacketDistributor.sendToServer(new LevelGUIButtonMessage(0, x, y, z));
			LevelGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 150, this.topPos + 4, 20, 20).build();
		this.addRenderableWidget(button_x);
		this.button_rebirth = Button.builder(Component.translatable("gui.true_leveling.level_gui.button_rebirth"), e -> {
			// Id 1 selects the rebirth action in the same handler.
			PacketDistributor.sendToServer(new LevelGUIButtonMessage(1, x, y, z));
			LevelGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 11, this.topPos + 116, 61, 20).build();
		this.addRenderableWidget(button_rebirth);
	}
}
