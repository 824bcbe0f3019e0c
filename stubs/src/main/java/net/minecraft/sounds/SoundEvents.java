// Stand-in for Minecraft 1.20.1 (host): the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft's, these sounds are created but never registered.
 */
public class SoundEvents {
    public static final SoundEvent f_11691_ = vanilla("entity.bee.loop");
    public static final SoundEvent f_11693_ = vanilla("entity.bee.pollinate");
    public static final SoundEvent f_215671_ = vanilla("entity.allay.ambient_without_item");
    public static final SoundEvent f_215690_ = vanilla("entity.frog.ambient");

    private static SoundEvent vanilla(String path) { return SoundEvent.m_262824_(new ResourceLocation("minecraft", path)); }
}
