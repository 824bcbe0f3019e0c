// Stand-in for Minecraft 1.20.1 (host): named numeric tags; booleans are kept as bytes, absent reads give 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Number> tags = new HashMap<>();

    public boolean m_128441_(String key) { return tags.containsKey(key); } // contains

    public int m_128451_(String key) { return tags.getOrDefault(key, 0).intValue(); } // getInt

    public void m_128405_(String key, int value) { tags.put(key, value); } // putInt

    public boolean m_128471_(String key) { return m_128451_(key) != 0; } // getBoolean

    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); } // putBoolean
}
