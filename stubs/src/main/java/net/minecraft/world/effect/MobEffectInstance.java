// Stand-in for Minecraft 1.20.1 (host): an effect on an entity, for a number of ticks.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
    }

    public MobEffect m_19544_() { return effect; } // getEffect

    public int m_19557_() { return duration; } // getDuration

    /** One tick passes; false once the effect has run out. */
    public boolean tick() { return --duration > 0; }
}
