/*
 * Draws a spell picture in the top-left corner each frame while the local player holds the elder
 * wand in the main hand. The spell number is the stack's damage value, picking
 * textures/screen/spells/<n>.png; 0 shows nothing. The 72x59 image is scaled so it appears at the
 * same on-screen size whatever the GUI scale. Render state is set before drawing and restored
 * after.
 */
package de.bradero.harrypotter.harrypottermod;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class SpellOverlay implements IGuiOverlay {

    @Override
    public void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null)
            return;

        ItemStack mainHand = player.m_21205_();
        if (mainHand.m_41619_() || !mainHand.m_150930_(Harrypottermod.ELDER_WAND.get())) {
            return; // Only show if holding the wand in the main hand
        }

        int spellNumber = mainHand.m_41773_();
        // Damage 0 means no spell picture is drawn; for example, 3 loads
        // textures/screen/spells/3.png.
        if (spellNumber == 0)
            return;

        ResourceLocation texture = new ResourceLocation("harrypottermod",
                "textures/screen/spells/" + spellNumber + ".png");

        // Image is 72x59
        int baseWidth = 72;
        int baseHeight = 59;
        float originalScale = 5.0f;

        // Compensate for GUI scale so the overlay always appears as it would at
        // GUI scale 3.
        double currentGuiScale = mc.m_91268_().m_85449_();
        // Guards the division below against a zero or negative scale.
        if (currentGuiScale <= 0)
            currentGuiScale = 1.0;
        float targetScale = 3.0f;
        float guiScaleAdjustment = targetScale / (float) currentGuiScale;

        // At GUI scale 2 the adjustment is 1.5, so the final scale is 7.5. At scale 3 it stays 5.
        float finalScale = originalScale * guiScaleAdjustment;

        int xPosition = 10;
        int yPosition = 10;

        // Render
        // Ensure no shader color tinting remains
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // Depth writes are off and blending on so transparent pixels show the HUD beneath. Both
        // are reset at the end of render.
        RenderSystem.depthMask(false);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // Pushing the pose keeps the scale confined to this draw; the pop below restores it.
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(finalScale, finalScale, 1.0f);

        // Scale Coordinates
        int scaledX = (int) (xPosition / finalScale);
        // Dividing by the scale keeps the corner 10 screen units in. At scale 7.5, 10 / 7.5
        // truncates to 1, so the corner lands about 7.5 units in.
        int scaledY = (int) (yPosition / finalScale);

        // Blit with 72x59 size in sprite
        guiGraphics.m_280163_(texture, scaledX, scaledY, 0.0F, 0.0F, baseWidth, baseHeight, baseWidth, baseHeight);

        guiGraphics.m_280168_().m_85849_();

        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }
}
