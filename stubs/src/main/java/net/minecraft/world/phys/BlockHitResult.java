// Stand-in for Minecraft 1.20.1 (host): where a block was clicked; the mod reads nothing of it.
package net.minecraft.world.phys;

public class BlockHitResult {
}
