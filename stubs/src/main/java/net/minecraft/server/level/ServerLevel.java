// Stand-in for Minecraft 1.20.1 (host): the server's world; particles sent are kept for the host to read.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public record Particles(ParticleOptions type, double x, double y, double z, int count) {}

    public final List<Particles> particles = new ArrayList<>();

    public ServerLevel() { super(false); }

    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { // sendParticles
        particles.add(new Particles(type, x, y, z, count));
        return count;
    }
}
