// Stand-in for Minecraft 1.20.1 (host): the effects the mod gives.
package net.minecraft.world.effect;

/**
 * Unlike Minecraft's, these effects hold only an id.
 */
public class MobEffects {
    public static final MobEffect f_19605_ = new MobEffect("minecraft:regeneration");
    public static final MobEffect f_19611_ = new MobEffect("minecraft:night_vision");
    public static final MobEffect f_19603_ = new MobEffect("minecraft:jump_boost");
    public static final MobEffect f_19591_ = new MobEffect("minecraft:slow_falling");
    public static final MobEffect f_19608_ = new MobEffect("minecraft:water_breathing");
    public static final MobEffect f_19620_ = new MobEffect("minecraft:levitation");
}
