// Stand-in for Minecraft 1.20.1 (host): an entity in a level, with its position, ticks and Forge's persistent data.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private static int lastId;

    private final int id = ++lastId;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    private boolean onGround = true;
    private Direction direction = Direction.NORTH;
    public int f_19797_; // tickCount

    protected Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; } // level

    public int m_19879_() { return id; } // getId

    public double m_20185_() { return x; } // getX

    public double m_20186_() { return y; } // getY

    public double m_20189_() { return z; } // getZ

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean m_20096_() { return onGround; } // onGround

    public void setOnGround(boolean onGround) { this.onGround = onGround; }

    /** The horizontal direction the entity faces. */
    public Direction getDirection() { return direction; }

    public void setDirection(Direction direction) { this.direction = direction; }

    public CompoundTag getPersistentData() { return persistentData; }
}
