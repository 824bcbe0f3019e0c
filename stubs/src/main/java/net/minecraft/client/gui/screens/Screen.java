// Stand-in for Minecraft 1.20.1 (host): a screen with its size and font.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    private final Component title;
    public int f_96543_; // width
    public int f_96544_; // height
    protected Font f_96547_; // font

    protected Screen(Component title) { this.title = title; }

    public Component getTitle() { return title; }

    /**
     * Sets only size and font; Minecraft's also stores the client and calls the screen's init().
     */
    public final void m_6575_(Minecraft minecraft, int width, int height) { // init
        f_96543_ = width;
        f_96544_ = height;
        f_96547_ = new Font();
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {} // render

    public boolean m_6375_(double mouseX, double mouseY, int button) { return false; } // mouseClicked

    public void m_280273_(GuiGraphics guiGraphics) {} // renderBackground

    public boolean m_7043_() { return true; } // isPauseScreen
}
