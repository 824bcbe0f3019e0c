// Stand-in for Minecraft 1.20.1 (host): a text style, of which only the font is used.
package net.minecraft.network.chat;

import net.minecraft.resources.ResourceLocation;

public class Style {
    public static final Style EMPTY = new Style(null);

    private final ResourceLocation font;

    private Style(ResourceLocation font) { this.font = font; }

    public Style m_131150_(ResourceLocation font) { return new Style(font); } // withFont
}
