// Stand-in for Minecraft 1.20.1 (host): rotations about the positive axes.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    Axis f_252529_ = radians -> new Quaternionf().rotationX(radians); // XP
    Axis f_252436_ = radians -> new Quaternionf().rotationY(radians); // YP

    Quaternionf m_252961_(float radians); // rotation

    default Quaternionf m_252977_(float degrees) { return m_252961_((float) Math.toRadians(degrees)); } // rotationDegrees
}
