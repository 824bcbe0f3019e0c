// Stand-in for Minecraft 1.20.1 (host): a count of one item.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft's, the empty stack holds a null item, so getItem can return null instead of
 * air.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0); // EMPTY

    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; } // isEmpty

    public boolean m_150930_(Item other) { return !m_41619_() && item == other; } // is

    public Item getItem() { return item; }

    public int m_41613_() { return count; } // getCount

    public void m_41774_(int amount) { count -= amount; } // shrink

    /** The holder uses this stack's item. */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return item.m_7203_(level, player, hand); }

    @Override
    public String toString() { return count + " " + item; }
}
