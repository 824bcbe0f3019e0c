// Stand-in for Minecraft 1.20.1 (host): a stack of pose matrices, so that a layer leaving it unbalanced shows.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));

    public void m_85836_() { poses.push(new Matrix4f(poses.peek())); } // pushPose

    public void m_85849_() { poses.pop(); } // popPose

    public void m_85837_(double x, double y, double z) { poses.peek().translate((float) x, (float) y, (float) z); } // translate

    public void m_85841_(float x, float y, float z) { poses.peek().scale(x, y, z); } // scale

    public void m_252781_(Quaternionf rotation) { poses.peek().rotate(rotation); } // mulPose

    /** clear(): true when only the base pose is left, that is, every push had its pop. */
    public boolean m_85851_() { return poses.size() == 1; }
}
