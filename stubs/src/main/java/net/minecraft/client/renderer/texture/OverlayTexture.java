// Stand-in for Minecraft 1.20.1 (host): the packed overlay coordinates an item is drawn with.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** Column 0, row 10 (row << 16): the untinted area, as opposed to 0, the hurt tint. */
    public static final int f_118083_ = 10 << 16; // NO_OVERLAY
}
