// Stand-in for Minecraft 1.20.1 (host): a player placing a block with the item in a hand.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

public record BlockPlaceContext(Player player, InteractionHand hand, BlockPos pos) {
    public Direction m_8125_() { return player.getDirection(); } // getHorizontalDirection
}
