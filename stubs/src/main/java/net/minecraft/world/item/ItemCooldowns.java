// Stand-in for Minecraft 1.20.1 (host): per-item cooldowns that tick down.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> remaining = new HashMap<>();

    public void m_41524_(Item item, int ticks) { remaining.put(item, ticks); } // addCooldown

    /** Ticks left before the item can be used again. */
    public int remaining(Item item) { return remaining.getOrDefault(item, 0); }

    public void tick() {
        remaining.replaceAll((item, ticks) -> ticks - 1);
        remaining.values().removeIf(ticks -> ticks <= 0);
    }
}
