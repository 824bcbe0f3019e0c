// Stand-in for Minecraft 1.20.1 (host): a renderer that holds layers over a model.
package net.minecraft.client.renderer.entity;

public interface RenderLayerParent<T, M> {
    M m_7200_(); // getModel
}
