// Stand-in for Minecraft 1.20.1 (host): the properties a block declares for its states.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(Property<?>... added) { // add
            properties.addAll(List.of(added));
            return this;
        }
    }
}
