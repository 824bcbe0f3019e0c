// Stand-in for Minecraft 1.20.1 (host): a sound, named by its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    private SoundEvent(ResourceLocation location) { this.location = location; }

    public static SoundEvent m_262856_(ResourceLocation location, float range) { return new SoundEvent(location); } // createFixedRangeEvent

    public static SoundEvent m_262824_(ResourceLocation location) { return new SoundEvent(location); } // createVariableRangeEvent

    @Override
    public String toString() { return location.toString(); }
}
