// Stand-in for Minecraft 1.20.1 (host): the creative tabs; each is its own key.
package net.minecraft.world.item;

import java.util.List;

public class CreativeModeTabs {
    public static final CreativeModeTab f_256791_ = new CreativeModeTab("minecraft:functional_blocks");
    /** Every tab, in the order the loader fills them. */
    public static final List<CreativeModeTab> ALL = List.of(new CreativeModeTab("minecraft:building_blocks"), f_256791_, new CreativeModeTab("minecraft:combat"));
}
