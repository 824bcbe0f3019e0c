// Stand-in for Minecraft 1.20.1 (host): a named block state property and its values, first value first.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class Property<T extends Comparable<T>> {
    private final String name;
    public final List<T> values;

    public Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public String toString() { return name; }
}
