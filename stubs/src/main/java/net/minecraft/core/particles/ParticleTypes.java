// Stand-in for Minecraft 1.20.1 (host): the particle types the mod uses.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123750_ = new ParticleOptions("minecraft:heart");
}
