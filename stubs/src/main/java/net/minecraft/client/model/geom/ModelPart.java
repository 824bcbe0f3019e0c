// Stand-in for Minecraft 1.20.1 (host): a model part's position (1/16 block) and rotation (radians).
package net.minecraft.client.model.geom;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

public class ModelPart {
    public float x, y, z, xRot, yRot, zRot;

    public void m_104299_(PoseStack poseStack) { // translateAndRotate
        poseStack.m_85837_(x / 16f, y / 16f, z / 16f);
        poseStack.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, xRot));
    }
}
