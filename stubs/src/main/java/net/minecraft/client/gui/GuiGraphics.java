// Stand-in for Minecraft 1.20.1 (host): keeps the text and items drawn, so that a screen can be read back.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record DrawnItem(ItemStack stack, int x, int y) {}

    public final List<String> texts = new ArrayList<>();
    public final List<DrawnItem> items = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {} // fill

    public void m_280653_(Font font, Component text, int x, int y, int color) { texts.add(text.getString()); } // drawCenteredString

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { // drawString
        texts.add(text.getString());
        return x;
    }

    public void m_280480_(ItemStack stack, int x, int y) { items.add(new DrawnItem(stack, x, y)); } // renderItem

    public void m_280370_(Font font, ItemStack stack, int x, int y) {} // renderItemDecorations

    public void m_280153_(Font font, ItemStack stack, int x, int y) {} // renderTooltip
}
