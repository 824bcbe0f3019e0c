// Stand-in for Minecraft 1.20.1 (host): a creative tab and what was put in it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class CreativeModeTab {
    private final String id;
    public final List<ItemStack> items = new ArrayList<>();

    public CreativeModeTab(String id) { this.id = id; }

    @Override
    public String toString() { return id; }
}
