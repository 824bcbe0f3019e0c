// Stand-in for Minecraft 1.20.1 (host): the client options, of which only the jump key is used.
package net.minecraft.client;

public class Options {
    public final KeyMapping f_92089_ = new KeyMapping(); // keyJump
}
