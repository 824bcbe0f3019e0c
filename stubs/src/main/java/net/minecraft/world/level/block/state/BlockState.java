// Stand-in for Minecraft 1.20.1 (host): a block with a value for each property it declared.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) { // getValue
        return (T) values.get(declared(property));
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) { // setValue
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(declared(property), value);
        return new BlockState(block, changed);
    }

    /** A player right-clicks this block at pos: the block's own use decides what happens. */
    public InteractionResult use(Level level, Player player, InteractionHand hand, BlockPos pos) {
        return block.m_6227_(this, level, pos, player, hand, null);
    }

    private Property<?> declared(Property<?> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot use property " + property + " as it does not exist in " + block);
        return property;
    }

    @Override
    public String toString() { return values.toString(); }
}
