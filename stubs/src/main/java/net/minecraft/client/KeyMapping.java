// Stand-in for Minecraft 1.20.1 (host): a key, held down or up as the host sets it.
package net.minecraft.client;

public class KeyMapping {
    private boolean down;

    public boolean m_90857_() { return down; } // isDown

    public void setDown(boolean down) { this.down = down; }
}
