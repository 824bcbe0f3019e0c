// Stand-in for Minecraft 1.20.1 (host): an item that places its block.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    /** Sets the block's placement state at the clicked position and uses up one item, except in creative. */
    public InteractionResult place(BlockPlaceContext context) {
        Level level = context.player().m_9236_();
        level.m_7731_(context.pos(), block.m_5573_(context), 3);
        if (!context.player().m_150110_().f_35937_) context.player().m_21120_(context.hand()).m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
