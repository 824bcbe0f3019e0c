// Stand-in for Forge 47 (host): asks the mods what to put in one creative tab.
package net.minecraftforge.event;

import java.util.function.Supplier;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final CreativeModeTab tab;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) { this.tab = tab; }

    public CreativeModeTab getTabKey() { return tab; }

    public void accept(Supplier<? extends ItemLike> item) { tab.items.add(new ItemStack(item.get())); }
}
