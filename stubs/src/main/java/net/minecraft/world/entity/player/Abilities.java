// Stand-in for Minecraft 1.20.1 (host): a player's abilities, of which only creative building is used.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_; // instabuild
}
