// Stand-in for Minecraft 1.20.1 (host): a font; text is kept as strings, not drawn.
package net.minecraft.client.gui;

public class Font {
}
