// Stand-in for Forge's ForgeGui: the HUD that draws overlays; overlays here read nothing from it.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
}
